/*
 * Drives a WaveRingView's speed from user drags on a SeekBar.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.widget.SeekBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.WaveRingView

/**
 * Holds no state: the view is bound once at construction, and each user step from 1 upward goes to
 * setSpeed as it happens.
 */
class WaveViewSpeedSeekListener internal constructor(private val view: WaveRingView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (progress == 0) return
            // Speed uses progress directly. A 0 is dropped, so setSpeed never receives 0 from this
            // listener.
            view.setSpeed(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
