/*
 * Base for one ring arc: subclasses keep the start and sweep angles and draw into the given bounds
 * with a Paint the caller has configured.
 */
package media.tools.plus.speakerbooster.simoapp.circularseekbar

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * One arc of the display ring. startAngle 0 points straight down (see ProgressDrawable).
 */
abstract class SeekBarDrawable(
    protected val startAngle: Float,
    protected val sweepAngle: Float,
) {

    abstract fun draw(canvas: Canvas, rect: RectF, paint: Paint)
}
