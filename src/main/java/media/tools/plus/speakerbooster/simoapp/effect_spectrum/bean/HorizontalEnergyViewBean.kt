/*
 * Holds one drawing rectangle and a flag for whether it is enabled.
 */
package media.tools.plus.speakerbooster.simoapp.effect_spectrum.bean

import android.graphics.RectF

class HorizontalEnergyViewBean {
    val rect = RectF()
    var enable = false
}
