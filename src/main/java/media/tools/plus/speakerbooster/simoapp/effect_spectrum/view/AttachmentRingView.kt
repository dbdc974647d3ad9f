/*
 * Draws a translucent disc and, around it, 72 spectrum bands as radial lines, scattered dots or a
 * closed outline. Each capture replaces the levels from the chosen percent slice of the data and,
 * with rotation on, turns the pattern 2° further. onDraw places band i at the current angle plus
 * 5° per band.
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
import java.util.Random
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

// A disc with the spectrum attached round it as columns, exploding particles or a wave
class AttachmentRingView(context: Context?) : View(context), VisualizerHelper.OnVisualizerEnergyCallBack {
    var isRotate = false
    var isRandom = false
    // Radii in units of a sixteenth of the smaller side
    private var backgroundRadius = 1.5F
    private var innerRadius = 2F
    private var outerRadius = 2.5F
    private var mode = COLUMNAR
    private var scope = 30 // percent of the spectrum used
    private var start = 0 // percent of the spectrum skipped first
    private var angle = 0F
    private var levels = FloatArray(COUNT)
    private val paint = Paint()
    private val path = Path()
    private val random = Random()

    init {
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
    }

    fun setBackgroundRadius(radius: Float) { backgroundRadius = radius; invalidate() }

    fun setInnerRadius(radius: Float) { innerRadius = radius; invalidate() }

    fun setOuterRadius(radius: Float) { outerRadius = radius; invalidate() }

    /**
     * Passing false leaves the mode as it is; only true switches it, so the last true call wins.
     */
    fun setColumnar(columnar: Boolean) { if (columnar) mode = COLUMNAR; invalidate() }

    fun setBomb(bomb: Boolean) { if (bomb) mode = BOMB; invalidate() }

    fun setWave(wave: Boolean) { if (wave) mode = WAVE; invalidate() }

    /**
     * Unlike the radius setters, these do not redraw; the new slice shows with the next capture.
     */
    fun setScope(scope: Int) { this.scope = scope }

    fun setStart(start: Int) { this.start = start }

    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        // The defaults take the first 30% of the data; an end past 100% is clamped to the data's
        // end by Utils.levels.
        levels = Utils.levels(data, COUNT, start / 100F, (start + scope) / 100F)
        // Advances 2° per capture, so the turning speed follows the capture rate.
        if (isRotate) angle = (angle + 2) % 360
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2F
        val cy = height / 2F
        val unit = min(width, height) / 16F
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#33FFFFFF")
        canvas.drawCircle(cx, cy, unit * backgroundRadius, paint)
        paint.strokeWidth = Utils.dp2px(2F).toFloat()
        path.reset()
        for (i in levels.indices) {
            val a = Math.toRadians((angle + 360F * i / COUNT).toDouble())
            val c = cos(a).toFloat()
            val s = sin(a).toFloat()
            val r = unit * innerRadius
            val len = unit * outerRadius * levels[i]
            // Random mode picks a fresh hue for each band on every frame; otherwise the hue
            // follows the band's angle, giving a fixed colour wheel.
            paint.color = if (isRandom) Color.HSVToColor(floatArrayOf(random.nextFloat() * 360, 0.7F, 1F))
            else Color.HSVToColor(floatArrayOf(360F * i / COUNT, 0.6F, 1F))
            when (mode) {
                COLUMNAR -> canvas.drawLine(cx + c * r, cy + s * r, cx + c * (r + len), cy + s * (r + len), paint)
                // Particles fly out with the level, scattered a little off the band's direction
                BOMB -> for (p in 1..3) {
                    // Dots sit at a third, two thirds and the full length past the inner radius,
                    // each nudged up to 0.05 rad off the band's line and shrinking outward. At
                    // level 1, the first dot's radius is three times the 2dp stroke.
                    val d = r + len * p / 3
                    val j = (random.nextFloat() - 0.5F) * 0.1F
                    canvas.drawCircle(cx + cos(a + j).toFloat() * d, cy + sin(a + j).toFloat() * d, paint.strokeWidth * (1 + 2 * levels[i]) / p, paint)
                }
                else -> if (i == 0) path.moveTo(cx + c * (r + len), cy + s * (r + len)) else path.lineTo(cx + c * (r + len), cy + s * (r + len))
            }
        }
        // Outline mode only gathered points in the loop; closing the path joins the last band back
        // to the first.
        if (mode == WAVE) {
            path.close()
            paint.style = Paint.Style.STROKE
            paint.color = Color.WHITE
            canvas.drawPath(path, paint)
        }
    }

    private companion object {
        const val COUNT = 72
        const val COLUMNAR = 0
        const val BOMB = 1
        const val WAVE = 2
    }
}
