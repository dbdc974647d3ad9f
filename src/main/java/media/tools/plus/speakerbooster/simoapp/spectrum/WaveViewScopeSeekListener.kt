/*
 * Sets a WaveRingView's scope from user drags on a SeekBar.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.widget.SeekBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.WaveRingView

/**
 * The fromUser check skips progress changes made from code, and the touch start and stop callbacks
 * are empty.
 */
class WaveViewScopeSeekListener internal constructor(private val view: WaveRingView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (progress == 0) return
            // Raw progress becomes the scope. Reaching 0 leaves the ring at its previous scope.
            view.setScope(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
