/*
 * Feeds user drags on a SeekBar to the block speed of a ColumnarView.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.widget.SeekBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.ColumnarView

/**
 * Only progress steps matter here: the fromUser check filters out changes made from code, and the
 * touch callbacks are empty.
 */
class ColumnarBlockSpeedSeekListener internal constructor(private val view: ColumnarView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (progress == 0) return
            // Progress goes to setBlockSpeed unscaled. Because 0 is skipped, this bar never sets
            // the speed to zero.
            view.setBlockSpeed(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
