/*
 * Sends user drags on a SeekBar to the start radius of a DiffusionRingView.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.widget.SeekBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.DiffusionRingView

/**
 * Nothing is scaled or range-checked here, so the SeekBar's own max is the largest radius this
 * listener can set.
 */
class DiffusionRingStartRadiusSeekListener internal constructor(private val view: DiffusionRingView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Start radius takes raw progress, including 0. Only changes not made by the user are
            // filtered out.
            view.setStartRadius(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
