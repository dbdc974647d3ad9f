/*
 * Forwards user-made seek bar progress to an AttachmentRingView as its scope. Touch start and
 * touch stop are ignored.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.widget.SeekBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.AttachmentRingView

/**
 * The internal constructor means instances can be created only inside this module.
 */
class AttachmentRingScopeSeekListener internal constructor(private val view: AttachmentRingView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags are forwarded, so a setProgress call from code does not feed back into
        // the view.
        if (fromUser) {
            // Zero is ignored, so dragging to the start leaves the scope at its last nonzero
            // value.
            if (progress == 0) return
            view.setScope(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
