/*
 * Draws a circle with 90 outward spikes, one per spectrum band, and turns the whole figure by an
 * angle that setWaveData advances with the total energy. onDraw rotates the canvas once by that
 * angle and then by 4 degrees per spike. Each spike is therefore drawn straight up in its own
 * frame.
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

class RotatingCircleView(context: Context?) : View(context), VisualizerHelper.OnVisualizerEnergyCallBack {
    private val count = 90
    private var levels = FloatArray(count)
    private var angle = 0F
    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = Utils.dp2px(2F).toFloat()
        paint.color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The circle radius is a quarter of the shorter side.
        val radius = min(width, height) / 4F
        canvas.save()
        canvas.translate(width / 2F, height / 2F)
        canvas.rotate(angle)
        canvas.drawCircle(0F, 0F, radius, paint)
        // One spike per band, pointing outwards, as long as the band is loud (up to the radius).
        for (index in 0 until count) {
            canvas.drawLine(0F, -radius, 0F, -radius - levels[index].coerceAtMost(1F) * radius, paint)
            canvas.rotate(360F / count)
        }
        // Restore undoes the initial turn and all 90 per-spike rotations together.
        canvas.restore()
    }

    // Turns up to 20 degrees per capture at full energy, so louder music spins it faster.
    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        levels = Utils.levels(data, count, 0F, 0.25F)
        angle = (angle + Utils.energyLevel(totalEnergy) * 20) % 360
        invalidate()
    }
}
