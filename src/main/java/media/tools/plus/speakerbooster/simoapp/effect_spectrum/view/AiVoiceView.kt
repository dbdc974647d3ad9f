/*
 * Takes each capture, reduces each capsule's slice of it to one peak with a slowly falling hold,
 * and redraws three round-capped vertical lines.
 */
package media.tools.plus.speakerbooster.simoapp.effect_spectrum.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.Utils
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.VisualizerHelper

// Three voice capsules, each following the level of its own band of the spectrum
class AiVoiceView(context: Context?) : View(context), VisualizerHelper.OnVisualizerEnergyCallBack {
    // Band ranges as fractions 0..1 of the spectrum, min and max per capsule
    private val ranges = arrayOf(floatArrayOf(0F, 0.8F), floatArrayOf(0.1F, 0.9F), floatArrayOf(0.2F, 1F))
    private val colors = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)
    private val levels = FloatArray(3)
    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * index must be 0..2; the new fractions apply from the next capture.
     */
    fun setParameter(index: Int, min: Float, max: Float) {
        ranges[index][0] = min
        ranges[index][1] = max
    }

    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        for (i in levels.indices) {
            // A count of 1 makes the whole slice one band, so this is the slice's peak.
            val level = Utils.levels(data, 1, ranges[i][0], ranges[i][1])[0]
            // Rises at once, falls back gently
            levels[i] = maxOf(level, levels[i] * 0.8F)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Lines sit at a quarter, a half and three quarters of the width, each 0.6 of a step
        // thick.
        val step = width / 4F
        val w = step * 0.6F
        paint.strokeWidth = w
        for (i in levels.indices) {
            val x = step * (i + 1)
            // This is half the length; the round caps reach w/2 beyond each end, so subtracting w
            // keeps a full-level capsule at 0.8 of the height.
            val h = (height * 0.8F - w) * levels[i] / 2
            paint.color = colors[i]
            canvas.drawLine(x, height / 2F - h, x, height / 2F + h, paint)
        }
    }
}
