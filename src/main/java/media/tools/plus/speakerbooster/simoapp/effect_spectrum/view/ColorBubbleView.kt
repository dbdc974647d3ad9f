/*
 * Animates translucent coloured bubbles that rise from the bottom of the view. Each capture moves
 * the existing bubbles, culls them and may spawn one, and onDraw paints the list as it stands. The
 * eight colours are evenly spaced hues, one per band, so a bubble's colour tells which band was
 * loudest when it was born.
 */
package media.tools.plus.speakerbooster.simoapp.effect_spectrum.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import kotlin.random.Random
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.Utils
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.VisualizerHelper

class ColorBubbleView(context: Context?) : View(context), VisualizerHelper.OnVisualizerEnergyCallBack {
    /**
     * Only y changes after creation; setWaveData moves it up each capture.
     */
    private class Bubble(val x: Float, var y: Float, val radius: Float, val color: Int)

    private val count = 8
    private val colors = IntArray(count)
    private val bubbles = ArrayList<Bubble>()
    private val maxRadius = Utils.dp2px(30F)
    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        for (index in 0 until count) {
            // Alpha 180 of 255 lets overlapping bubbles show through, and the hues step 45 degrees
            // apart.
            colors[index] = Color.HSVToColor(180, floatArrayOf(360F * index / count, 0.7F, 1F))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (bubble in bubbles) {
            paint.color = bubble.color
            canvas.drawCircle(bubble.x, bubble.y, bubble.radius, paint)
        }
    }

    // Every capture lifts the bubbles by a step growing with the total energy, drops those gone past
    // the top, and lets the loudest band release a bubble of its colour, sized by its level, from
    // its slot at the bottom.
    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        val levels = Utils.levels(data, count, 0F, 0.25F)
        val step = Utils.dp2px(2F + Utils.energyLevel(totalEnergy) * 40)
        for (bubble in bubbles) {
            bubble.y -= step
        }
        bubbles.removeAll { it.y + it.radius < 0 }
        val band = levels.indices.maxBy { levels[it] }
        // Below 0.05 no bubble is spawned, so quiet passages only lift the bubbles already there.
        if (levels[band] > 0.05F) {
            val radius = maxRadius * levels[band].coerceAtMost(1F)
            // The bubble starts one radius below the bottom edge, so it rises into view. Its x
            // lies at a random point within the band's slot of width / count.
            bubbles.add(Bubble(width / count * (band + Random.nextFloat()), height + radius, radius, colors[band]))
        }
        invalidate()
    }
}
