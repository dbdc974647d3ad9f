/*
 * Forwards the final thumb positions of a two-thumb range bar to parameter 0 of an AiVoiceView,
 * and only once the touch ends.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import cn.bar.DoubleHeadedDragonBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.AiVoiceView

class AiVoiceRangeCallback0 internal constructor(private val view: AiVoiceView) :
    DoubleHeadedDragonBar.DhdBarCallBack() {
    override fun onEndTouch(minPercentage: Float, maxPercentage: Float) {
        super.onEndTouch(minPercentage, maxPercentage)
        // Dividing by 100 turns percentages into fractions, so thumbs at 25 and 80 arrive as 0.25
        // and 0.8.
        view.setParameter(0, minPercentage / 100, maxPercentage / 100)
    }
}
