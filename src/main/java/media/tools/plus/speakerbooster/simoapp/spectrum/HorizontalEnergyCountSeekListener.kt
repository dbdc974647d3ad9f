/*
 * Forwards user drags on a SeekBar as the count of a HorizontalEnergyView.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import android.widget.SeekBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.HorizontalEnergyView

/**
 * Holds no state: each user step calls setCount at once, and values set from code are left alone
 * because fromUser is false for them.
 */
class HorizontalEnergyCountSeekListener internal constructor(private val view: HorizontalEnergyView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (progress == 0) return
            // Progress is used as the count itself. Since 0 is skipped, this bar never sets a zero
            // count.
            view.setCount(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
