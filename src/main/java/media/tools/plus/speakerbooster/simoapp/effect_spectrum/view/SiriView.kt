/*
 * setWaveData keeps a decaying energy level and advances a phase. onDraw draws three coloured sine
 * curves across the full width. Each curve has its own frequency, phase speed and height share,
 * and all are pulled flat towards the middle line at the edges.
 */
package media.tools.plus.speakerbooster.simoapp.effect_spectrum.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.Utils
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.VisualizerHelper
import kotlin.math.PI
import kotlin.math.sin

// Overlapping sine curves, fading towards the edges, whose height follows the energy
class SiriView(context: Context?) : View(context), VisualizerHelper.OnVisualizerEnergyCallBack {
    private val colors = intArrayOf(Color.parseColor("#CC4FC3F7"), Color.parseColor("#CCBA68C8"), Color.parseColor("#CCFF8A65"))
    private var level = 0F
    private var phase = 0F
    private val paint = Paint()
    private val path = Path()

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = Utils.dp2px(2F).toFloat()
    }

    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        // The level rises at once and decays by a fifth per capture, so the curves settle
        // gradually after a beat.
        level = maxOf(Utils.energyLevel(totalEnergy), level * 0.8F)
        phase += 0.3F
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mid = height / 2F
        // The peak swing is 0.8 of the half height at level 1. The second and third curves get
        // 0.75 and 0.5 of it.
        val amp = mid * 0.8F * level
        // The curve is sampled every 3 dp, which trades smoothness against path size.
        val step = Utils.dp2px(3)
        for (c in colors.indices) {
            path.reset()
            var x = 0
            while (x <= width) {
                val t = x * 4F / width - 2 // -2..2 across the view
                // The envelope is 1 at the centre (t = 0) and 1/81 at the edges (t = ±2), which
                // flattens the curves there.
                val envelope = 4 / ((2 + t * t * t * t) * (2 + t * t * t * t)) // (2 / (2 + t^4))^2
                val y = mid + amp * (1 - c * 0.25F) * envelope * sin((1.5F + c * 0.7F) * t * PI.toFloat() + phase * (1 + c * 0.3F))
                if (x == 0) path.moveTo(0F, y) else path.lineTo(x.toFloat(), y)
                x += step
            }
            paint.color = colors[c]
            canvas.drawPath(path, paint)
        }
    }
}
