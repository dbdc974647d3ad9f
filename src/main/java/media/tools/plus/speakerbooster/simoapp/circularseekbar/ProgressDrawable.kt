/*
 * Draws the progress part of the circular seek bar as one open arc whose length matches the
 * current progress.
 */
package media.tools.plus.speakerbooster.simoapp.circularseekbar

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import media.tools.plus.speakerbooster.simoapp.circularseekbar.utils.MathUtils

open class ProgressDrawable(
    protected val min: Float,
    protected val max: Float,
    protected val progress: Float,
    startAngle: Float,
    sweepAngle: Float,
) : SeekBarDrawable(startAngle, sweepAngle) {

    private val progressAngle
        get() = MathUtils.lerp(MathUtils.lerpRatio(min, max, progress), sweepAngle)

    override fun draw(canvas: Canvas, rect: RectF, paint: Paint) {
        // Canvas puts zero degrees at three o'clock, so 90 degrees is added to startAngle. Passing
        // false draws an open arc, not a wedge.
        canvas.drawArc(
            rect,
            startAngle + 90f,
            progressAngle,
            false,
            paint
        )
    }
}
