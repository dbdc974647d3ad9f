/*
 * Converts user drags on a SeekBar into a point size percentage for a GridPointView.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.widget.SeekBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.GridPointView

/**
 * Touch start and stop are empty, so the size updates on every step of a drag rather than once on
 * release.
 */
class GridPointSizeSeekListener internal constructor(private val view: GridPointView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (progress == 0) return
            // Size is a fraction of progress, so 40 gives 0.4. A zero size is never sent from this
            // listener.
            view.setPointSizePercent(progress * 1.0f / 100)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
