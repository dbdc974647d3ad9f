/*
 * Applies user drags on a SeekBar to an AttachmentRingView's start, value for value.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.widget.SeekBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.AttachmentRingView

/**
 * Each instance is bound to one view and keeps nothing between calls, so every accepted step sets
 * the start directly.
 */
class AttachmentRingStartSeekListener internal constructor(private val view: AttachmentRingView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // This one sets the start rather than the scope, and progress 0 is dropped, not
            // applied.
            if (progress == 0) return
            view.setStart(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
