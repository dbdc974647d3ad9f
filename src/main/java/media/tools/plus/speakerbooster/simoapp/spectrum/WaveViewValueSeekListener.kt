/*
 * Drives a WaveRingView's value from user drags on a SeekBar.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.widget.SeekBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.WaveRingView

/**
 * The touch start and stop callbacks are empty, so setValue runs on each drag step rather than
 * once on release.
 */
class WaveViewValueSeekListener internal constructor(private val view: WaveRingView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (progress == 0) return
            // Only user drags reach setValue, and 0 is ignored, so the value keeps its last
            // nonzero setting.
            view.setValue(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
