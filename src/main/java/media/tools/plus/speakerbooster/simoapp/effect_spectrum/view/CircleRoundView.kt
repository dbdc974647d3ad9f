/*
 * Draws 72 short rounded bars spaced evenly round a ring centred in the view. Each bar's length
 * follows one spectrum band, and its alpha flashes on loud beats. Every capture, setWaveData
 * replaces the band levels, updates each bar's alpha against the trigger and then invalidates.
 * onDraw reads both arrays and the values given to the two setters. Drawing translates to the
 * centre and rotates the canvas 5 degrees after each bar, so every bar is drawn straight up in its
 * own frame.
 */
package media.tools.plus.speakerbooster.simoapp.effect_spectrum.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import kotlin.math.min
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.Utils
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.VisualizerHelper

class CircleRoundView(context: Context?) : View(context), VisualizerHelper.OnVisualizerEnergyCallBack {
    // Bar length gain: the panel gives 0..1, and 0.5 draws the levels one to one.
    private var scale = 0.5F
    // Level at which a bar lights fully; below it the bar's alpha keeps falling off.
    private var trigger = 0.3F
    private val count = 72
    private var levels = FloatArray(count)
    /**
     * Alphas start at 0, so a bar stays invisible until its band first reaches the trigger, and it
     * fades again between loud captures.
     */
    private val alphas = IntArray(count)
    private val paint = Paint()
    private val ringPaint = Paint()

    init {
        paint.isAntiAlias = true
        paint.color = Color.WHITE
        paint.strokeWidth = Utils.dp2px(3F).toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        ringPaint.isAntiAlias = true
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = 1.5F
        ringPaint.color = Color.WHITE
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }

    fun setTransparencyFallOffTrigger(trigger: Float) {
        this.trigger = trigger
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring radius is a quarter of the shorter side. Bars start one stroke width outside
        // the ring.
        val radius = min(width, height) / 4F
        canvas.save()
        canvas.translate(width / 2F, height / 2F)
        canvas.drawCircle(0F, 0F, radius, ringPaint)
        for (index in 0 until count) {
            paint.alpha = alphas[index]
            // Bar length is capped at one radius. Example: level 0.4 at scale 0.5 gives 0.4 × 0.5
            // × 2 = 0.4 of the radius, and scale 1 doubles it to 0.8.
            val length = (levels[index] * scale * 2).coerceAtMost(1F) * radius
            canvas.drawLine(0F, -radius - paint.strokeWidth, 0F, -radius - paint.strokeWidth - length, paint)
            canvas.rotate(360F / count)
        }
        // Restore undoes the translate and all 72 rotations at once, so the canvas is back in view
        // coordinates.
        canvas.restore()
    }

    // A bar reaching the trigger becomes opaque; one below it loses a fifth of its alpha per capture.
    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        levels = Utils.levels(data, count, 0F, 0.25F)
        for (index in 0 until count) {
            alphas[index] = if (levels[index] >= trigger) 255 else alphas[index] * 4 / 5
        }
        invalidate()
    }
}
