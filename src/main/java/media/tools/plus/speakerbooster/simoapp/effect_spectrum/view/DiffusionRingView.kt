/*
 * Each capture in setWaveData grows every ring by a step, drops rings past half the shorter side,
 * may start a new ring just outside the disc and trims the list to count. onDraw then strokes the
 * rings, fading them as they widen, and fills the disc on top. The disc size, the ring start and
 * the ring step all scale with the energy level. Loud passages therefore swell the disc and speed
 * the rings outwards.
 */
package media.tools.plus.speakerbooster.simoapp.effect_spectrum.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.Utils
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.VisualizerHelper
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.spectrum.AppConstant
import kotlin.math.min

// A disc in the middle sending rings outwards whenever the energy passes the threshold
class DiffusionRingView(context: Context?) : View(context), VisualizerHelper.OnVisualizerEnergyCallBack {
    var count = 6 // most rings spreading at once
    var radius = 25F // disc radius, dp; it swells with the energy
        set(value) {
            field = value
            invalidate()
        }
    private var threshold = 10 // energy in HorizontalEnergyView's cells (energy / 10 / 10 for FFT)
    private var startRadius = 0 // dp beyond the disc where a new ring starts
    /**
     * Ring radii in px, oldest first, because new rings are appended. This is why removeAt(0)
     * drops the widest ring.
     */
    private val rings = ArrayList<Float>()
    private var level = 0F
    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.strokeWidth = Utils.dp2px(2F).toFloat()
    }

    fun setThreshold(threshold: Int) { this.threshold = threshold }

    fun setStartRadius(startRadius: Int) { this.startRadius = startRadius }

    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        level = Utils.energyLevel(totalEnergy)
        val maxRadius = min(width, height) / 2F
        // A new ring starts just outside the current disc, plus the extra startRadius gap.
        val start = Utils.dp2px(radius) * (1 + level) + Utils.dp2px(startRadius)
        val step = Utils.dp2px(3F) * (1 + 2 * level)
        for (i in rings.indices) rings[i] += step
        rings.removeAll { it > maxRadius }
        // A new ring only once the last one has moved a share of the way out, so rings stay apart
        val cells = totalEnergy / (if (AppConstant.isFFT) 10 else 100) / 10
        // Example: FFT data with totalEnergy 1500 gives 1500 / 10 / 10 = 15 cells, above the
        // default 10. With start 60 px, maxRadius 300 px and count 6, the newest ring must first
        // be 40 px out.
        if (cells > threshold && (rings.isEmpty() || rings.last() - start >= (maxRadius - start) / count)) rings.add(start)
        while (rings.size > count) rings.removeAt(0)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2F
        val cy = height / 2F
        val maxRadius = min(width, height) / 2F
        paint.style = Paint.Style.STROKE
        for (r in rings) {
            paint.color = Color.WHITE
            // Alpha falls linearly from opaque at the centre to clear at maxRadius.
            paint.alpha = (255 * (1 - r / maxRadius)).toInt().coerceIn(0, 255)
            canvas.drawCircle(cx, cy, r, paint)
        }
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#CCFFFFFF")
        canvas.drawCircle(cx, cy, Utils.dp2px(radius) * (1 + level), paint)
    }
}
