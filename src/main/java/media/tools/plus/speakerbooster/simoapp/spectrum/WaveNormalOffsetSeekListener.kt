/*
 * Turns user drags on a SeekBar into the offset of a WaveformView.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.widget.SeekBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.Utils
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.WaveformView

/**
 * The Utils imported here comes from effect_spectrum, not the share helper in the utils package.
 * Touch start and stop do nothing, so the offset tracks each step.
 */
class WaveNormalOffsetSeekListener internal constructor(private val view: WaveformView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (progress == 0) return
            // Progress is passed through Utils.dp2px before setOffset. A zero position is skipped,
            // and the previous offset stays.
            view.setOffset(Utils.dp2px(progress))
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
