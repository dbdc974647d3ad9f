/*
 * Forwards the final thumb positions of a two-thumb range bar to parameter 1 of an AiVoiceView,
 * and only once the touch ends.
 */
package media.tools.plus.speakerbooster.simoapp.spectrum

import cn.bar.DoubleHeadedDragonBar

import media.tools.plus.speakerbooster.simoapp.effect_spectrum.view.AiVoiceView

class AiVoiceRangeCallback1 internal constructor(private val view: AiVoiceView) :
    DoubleHeadedDragonBar.DhdBarCallBack() {
    override fun onEndTouch(minPercentage: Float, maxPercentage: Float) {
        super.onEndTouch(minPercentage, maxPercentage)
        // Dividing by 100 turns percentages into fractions, so thumbs at 10 and 60 arrive as 0.1
        // and 0.6.
        view.setParameter(1, minPercentage / 100, maxPercentage / 100)
    }
}
