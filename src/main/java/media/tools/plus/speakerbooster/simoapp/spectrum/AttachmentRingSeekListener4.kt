/*
 * Pushes SeekBar progress into AttachmentRingView.setScope while the user drags; the start and
 * stop touch events do nothing.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.widget.SeekBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.AttachmentRingView

class AttachmentRingSeekListener4 internal constructor(private val view: AttachmentRingView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set from code reports fromUser as false, so setting up the bar does not push a
        // value back into the view.
        if (fromUser) {
            // Progress 0 never reaches setScope, so the view keeps its last scope when the user
            // drags to the minimum.
            if (progress == 0) return
            view.setScope(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
