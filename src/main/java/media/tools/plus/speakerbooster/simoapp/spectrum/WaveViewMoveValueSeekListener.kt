/*
 * Applies user drags on a SeekBar to the move value of a WaveRingView.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.widget.SeekBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.WaveRingView

/**
 * Several listeners are bound to a WaveRingView, each driving a different setter, and this one
 * keeps no state between calls.
 */
class WaveViewMoveValueSeekListener internal constructor(private val view: WaveRingView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (progress == 0) return
            // setMoveValue gets raw progress. Because of the zero guard, moving the thumb to 0
            // changes nothing.
            view.setMoveValue(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
