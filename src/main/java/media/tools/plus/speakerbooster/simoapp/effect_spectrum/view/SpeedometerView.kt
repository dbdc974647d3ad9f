/*
 * Draws a dial gauge whose red needle and number show the total energy. setWaveData eases the
 * value towards a target. onDraw draws the arc, eleven ticks, the needle, its hub and the value as
 * a percentage below the centre.
 */
package media.tools.plus.speakerbooster.simoapp.effect_spectrum.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import kotlin.math.min
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.Utils
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.VisualizerHelper

class SpeedometerView(context: Context?) : View(context), VisualizerHelper.OnVisualizerEnergyCallBack {
    // Needle position 0..1; the dial's end is half of HorizontalEnergyView's full scale.
    private var value = 0F
    private val rect = RectF()
    private val dialPaint = Paint()
    private val needlePaint = Paint()
    private val textPaint = Paint()

    init {
        dialPaint.isAntiAlias = true
        dialPaint.style = Paint.Style.STROKE
        dialPaint.strokeWidth = Utils.dp2px(3F).toFloat()
        dialPaint.color = Color.WHITE
        needlePaint.isAntiAlias = true
        needlePaint.strokeWidth = Utils.dp2px(3F).toFloat()
        needlePaint.strokeCap = Paint.Cap.ROUND
        needlePaint.color = Color.RED
        textPaint.isAntiAlias = true
        textPaint.color = Color.WHITE
        textPaint.textSize = Utils.dp2px(24F).toFloat()
        textPaint.textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(width, height) * 0.4F
        val cx = width / 2F
        val cy = height / 2F
        // The dial runs clockwise over 270 degrees, from bottom left (0) to bottom right (max).
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        // Angles here follow Canvas, measured clockwise from the positive x axis.
        canvas.drawArc(rect, 135F, 270F, false, dialPaint)
        canvas.save()
        canvas.translate(cx, cy)
        for (tick in 0..10) {
            canvas.save()
            // Ticks are 27 degrees apart, so tick 10 lands on the arc's end at 405 degrees.
            canvas.rotate(135F + 27F * tick)
            canvas.drawLine(radius * 0.85F, 0F, radius, 0F, dialPaint)
            canvas.restore()
        }
        // Example: value 0.5 turns the needle to 135 + 135 = 270 degrees, which is straight up.
        canvas.rotate(135F + 270F * value)
        canvas.drawLine(0F, 0F, radius * 0.8F, 0F, needlePaint)
        canvas.restore()
        canvas.drawCircle(cx, cy, needlePaint.strokeWidth * 2, needlePaint)
        // The number is the needle position times 100, truncated, so it reads 0 to 100.
        canvas.drawText((value * 100).toInt().toString(), cx, cy + radius * 0.6F, textPaint)
    }

    // The needle moves half way to the new energy each capture, like a damped dial.
    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        // An energy level of 0.5 or more pins the target at the dial's end.
        val target = (Utils.energyLevel(totalEnergy) * 2).coerceAtMost(1F)
        // Example: moving from 0 towards a target of 1, the needle reads 0.5, 0.75 and 0.875 over
        // three captures.
        value += (target - value) / 2
        invalidate()
    }
}
