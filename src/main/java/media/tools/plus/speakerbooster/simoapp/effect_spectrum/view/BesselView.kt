/*
 * Draws the first quarter of each capture as 24 levels joined by a smooth curve across the full
 * width, as a white stroke over a translucent fill that reaches down to the bottom edge.
 */
package media.tools.plus.speakerbooster.simoapp.effect_spectrum.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import kotlin.math.max
import kotlin.math.min
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.Utils
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.VisualizerHelper

class BesselView(context: Context?) : View(context), VisualizerHelper.OnVisualizerEnergyCallBack {
    // Height gain of the curve: the panel gives 0..0.5, and 0.25 draws the levels one to one.
    var scale = 0.25F
    // Control-point tension: how far each control point reaches along its point's tangent.
    private var sharpenRatio = 0.2F
    private val count = 24
    private var levels = FloatArray(count)
    private val path = Path()
    private val paint = Paint()
    private val fillPaint = Paint()

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4F
        paint.color = Color.WHITE
        fillPaint.isAntiAlias = true
        fillPaint.color = Color.argb(80, 255, 255, 255)
    }

    fun setSharpenRatio(ratio: Float) {
        sharpenRatio = ratio
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = width / (count - 1F)
        // Level × scale × 4 is capped at 1 and measured up from the bottom: with scale 0.25 a
        // level of 0.5 sits at half height, and with scale 0.5 it reaches the top.
        val ys = FloatArray(count) { height - (levels[it] * scale * 4).coerceAtMost(1F) * height }
        path.reset()
        path.moveTo(0F, ys[0])
        // Each segment is a cubic whose control points follow the neighbour-to-neighbour tangent
        // (Catmull-Rom style), scaled by the sharpen ratio.
        for (i in 0 until count - 1) {
            // At the ends, a missing neighbour is replaced by the point itself, so the first and
            // last tangents are one-sided.
            val prev = max(i - 1, 0)
            val next = min(i + 2, count - 1)
            path.cubicTo(
                step * (i + (i + 1 - prev) * sharpenRatio), ys[i] + (ys[i + 1] - ys[prev]) * sharpenRatio,
                step * (i + 1 - (next - i) * sharpenRatio), ys[i + 1] - (ys[next] - ys[i]) * sharpenRatio,
                step * (i + 1), ys[i + 1]
            )
        }
        canvas.drawPath(path, paint)
        // The stroke is drawn before the path is extended to the bottom corners, so only the curve
        // is outlined and the same path then bounds the fill.
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(0F, height.toFloat())
        path.close()
        canvas.drawPath(path, fillPaint)
    }

    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        levels = Utils.levels(data, count, 0F, 0.25F)
        invalidate()
    }
}
