/*
 * Turns user drags on a SeekBar into a sharpen ratio for a BesselView by scaling progress to a
 * fraction of 100.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.widget.SeekBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.BesselView

/**
 * Holds no state: each user step is applied at once, and a 0 position is skipped so the ratio
 * keeps its last value.
 */
class BesselSharpenRatioSeekListener internal constructor(private val view: BesselView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (progress == 0) return
            // The 1.0f forces float division: progress 35 gives 0.35, whereas integer division
            // would give 0.
            view.setSharpenRatio(progress * 1.0f / 100)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
