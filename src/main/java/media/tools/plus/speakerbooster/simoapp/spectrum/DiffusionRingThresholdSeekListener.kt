/*
 * Passes user drags on a SeekBar to the threshold of a DiffusionRingView.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.widget.SeekBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.DiffusionRingView

/**
 * Only the SeekBar's own range bounds the value that reaches setThreshold, and progress changes
 * made from code are ignored.
 */
class DiffusionRingThresholdSeekListener internal constructor(private val view: DiffusionRingView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // There is no zero check here: progress 0 is passed to setThreshold, unlike most
            // listeners in this package.
            view.setThreshold(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
