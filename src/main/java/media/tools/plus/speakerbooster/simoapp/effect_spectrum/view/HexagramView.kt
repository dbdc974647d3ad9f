/*
 * setWaveData keeps a decaying energy level and advances a rotation angle by it. onDraw builds a
 * two-triangle star path from both values. It fills the star in purple with alpha rising with the
 * level, strokes it white and rings it with a circle. Level and angle are the only state the two
 * methods share.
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
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

// A six-pointed star that swells, brightens and turns with the energy
class HexagramView(context: Context?) : View(context), VisualizerHelper.OnVisualizerEnergyCallBack {
    private var level = 0F
    private var angle = 0F
    private val paint = Paint()
    private val path = Path()

    init {
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND
    }

    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        // The level jumps up at once but falls by at most a fifth per capture, so the star shrinks
        // smoothly after a beat.
        level = maxOf(Utils.energyLevel(totalEnergy), level * 0.8F)
        // The turn per capture is 5 degrees times the level, so silence stops the rotation.
        angle = (angle + 5 * level) % 360
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2F
        val cy = height / 2F
        // The star radius runs from 0.4 of the half size at silence to 0.9 at level 1.
        val r = min(width, height) / 2F * (0.4F + 0.5F * level)
        path.reset()
        // Two triangles, the second turned by 60 degrees
        for (t in 0..1) {
            for (k in 0..2) {
                // The -90 puts the first point of each triangle straight up, and the points of a
                // triangle are 120 degrees apart.
                val a = Math.toRadians((angle - 90 + t * 60 + k * 120).toDouble())
                val x = cx + r * cos(a).toFloat()
                val y = cy + r * sin(a).toFloat()
                if (k == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            path.close()
        }
        paint.style = Paint.Style.FILL
        paint.color = Color.argb((40 + 160 * level).toInt(), 186, 104, 200)
        canvas.drawPath(path, paint)
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.strokeWidth = Utils.dp2px(3F).toFloat()
        canvas.drawPath(path, paint)
        paint.strokeWidth = Utils.dp2px(1F).toFloat()
        canvas.drawCircle(cx, cy, r, paint)
    }
}
