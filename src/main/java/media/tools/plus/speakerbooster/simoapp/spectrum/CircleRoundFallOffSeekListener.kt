/*
 * Maps user drags on a SeekBar to the transparency fall-off trigger of a CircleRoundView.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.widget.SeekBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.CircleRoundView

/**
 * The view is given at construction, and touch start and stop do nothing, so the trigger follows
 * every step of a drag, not only the release.
 */
class CircleRoundFallOffSeekListener internal constructor(private val view: CircleRoundView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (progress == 0) return
            // Progress maps to a fraction, so 70 becomes 0.7. Since 0 returns early, the smallest
            // positive value sent is 0.01.
            view.setTransparencyFallOffTrigger(progress * 1.0f / 100)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
