/*
 * Draws eight coloured balls in a row across the middle of the view, one per spectrum band. Each
 * ball stretches into a vertical capsule as its band gets louder. setWaveData only stores the
 * levels, and onDraw works out the shapes.
 */
package media.tools.plus.speakerbooster.simoapp.effect_spectrum.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.Utils
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.VisualizerHelper

class SlipBallView(context: Context?) : View(context), VisualizerHelper.OnVisualizerEnergyCallBack {
    private val count = 8
    private var levels = FloatArray(count)
    private val colors = IntArray(count)
    private val rect = RectF()
    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        for (index in 0 until count) {
            colors[index] = Color.HSVToColor(floatArrayOf(360F * index / count, 0.6F, 1F))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slot = width / count.toFloat()
        // The ball radius is 0.35 of its slot, so neighbours keep a gap of 0.3 of a slot.
        val radius = slot * 0.35F
        val middle = height / 2F
        for (index in 0 until count) {
            // Each ball stretches up and down from the middle into a capsule as its band gets louder.
            val stretch = levels[index].coerceAtMost(1F) * (middle - radius)
            val x = slot * (index + 0.5F)
            rect.set(x - radius, middle - radius - stretch, x + radius, middle + radius + stretch)
            paint.color = colors[index]
            // A corner radius equal to the half width keeps the ends round at any stretch. At
            // level 0 the rect is a square and draws a circle.
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }

    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        levels = Utils.levels(data, count, 0F, 0.25F)
        invalidate()
    }
}
