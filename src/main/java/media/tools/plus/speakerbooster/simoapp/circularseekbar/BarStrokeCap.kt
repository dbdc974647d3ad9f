/*
 * Maps the bar-end cap attribute to the Paint.Cap used when stroking the ring.
 */
package media.tools.plus.speakerbooster.simoapp.circularseekbar

import android.graphics.Paint

/**
 * In the order of the equalize_barStrokeCap values 0, 1, 2.
 */
enum class BarStrokeCap(val cap: Paint.Cap) {
    BUTT(Paint.Cap.BUTT),
    ROUND(Paint.Cap.ROUND),
    SQUARE(Paint.Cap.SQUARE),
}
