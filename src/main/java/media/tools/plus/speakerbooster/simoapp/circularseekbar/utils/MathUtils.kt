/*
 * Stateless float helpers for converting angles and for linear interpolation; each computes in
 * Double through PI or plain arithmetic, then narrows to Float.
 */
package media.tools.plus.speakerbooster.simoapp.circularseekbar.utils

import kotlin.math.PI

object MathUtils {

    @JvmStatic
    fun degreesToRadians(angle: Float): Float =
        (angle * PI / 180).toFloat()

    /**
     * The inverse of lerp: lerpRatio(0f, 200f, 50f) is 0.25f, and equal bounds divide by zero.
     */
    @JvmStatic
    fun lerpRatio(from: Float, to: Float, progress: Float) =
        (progress - from) / (to - from)

    /**
     * The target comes before the start, so lerp(0.25f, 200f) returns 50f.
     */
    @JvmStatic
    fun lerp(ratio: Float, to: Float, from: Float = 0.0f): Float =
        from + (to - from) * ratio

    @JvmStatic
    fun radiansToDegrees(radians: Float): Float =
        (radians * 180 / PI).toFloat()

}
