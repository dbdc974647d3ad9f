/*
 * setWaveData turns each capture into count band levels, optionally mirrored, and advances the
 * rotation and the centre's offset. onDraw then lays bars, tip dots or a closed outline round a
 * circle of radius dp, using those values. The public flags choose the style and motion and take
 * effect on the next capture or draw. The private options change only through their setters, and
 * only getProgress redraws at once.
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
import kotlin.math.sin

// Bars round a circle, one per spectrum band, pointing outwards with the band's level
class WaveRingView(context: Context?) : View(context), VisualizerHelper.OnVisualizerEnergyCallBack {
    var isRotate = false
    var isRandom = false
    var isBase = false
    var isWave = false
    var isMove = false
    var isRandomMove = false
    var count = 60
    var radius = 80 // ring radius, dp
    private var powerOffset = false
    private var point = false
    private var spread = false
    private var drawText = false
    private var amplitude = 1F
    private var thickness = 1F
    private var scope = 25 // percent of the spectrum spread round the ring
    private var value = 2 // shortest bar, dp
    private var speed = 2 // degrees turned per capture
    private var moveValue = 20 // how far the centre wanders, dp
    private var angle = 0F
    private var moveAngle = 0F
    private var dx = 0F
    private var dy = 0F
    /**
     * The array is empty until the first capture, so nothing is drawn round the ring before it.
     */
    private var levels = FloatArray(0)
    private var energy = 0F
    private val paint = Paint()
    private val path = Path()
    private val random = Random()

    init {
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = Utils.dp2px(16F).toFloat()
    }

    // Bars grow both ways from the circle instead of outwards only
    fun setPowerOffset(powerOffset: Boolean) { this.powerOffset = powerOffset }

    // Dots at the bar tips instead of bars
    fun setPoint(point: Boolean) { this.point = point }

    // The bands are mirrored, so the ring is symmetric
    fun setSpread(spread: Boolean) { this.spread = spread }

    // The total energy is written in the middle
    fun setDrawText(drawText: Boolean) { this.drawText = drawText }

    // The first value names the parameter: 100f = bar length factor, 300f = bar thickness factor
    fun getProgress(type: Float, value: Float) {
        if (type == 100F) amplitude = value else if (type == 300F) thickness = value
        invalidate()
    }

    fun setScope(scope: Int) { this.scope = scope }

    fun setValue(value: Int) { this.value = value }

    fun setSpeed(speed: Int) { this.speed = speed }

    fun setMoveValue(moveValue: Int) { this.moveValue = moveValue }

    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        val n = if (spread) (count + 1) / 2 else count
        val l = Utils.levels(data, n, 0F, scope / 100F)
        // Example with spread and count 60: n is 30, so bars 0..29 take bands 0..29. Bar 30 takes
        // band 29, down to bar 59 with band 0, so the ring mirrors about its axis.
        levels = FloatArray(count) { if (it < n) l[it] else l[count - 1 - it] }
        energy = totalEnergy
        if (isRotate) angle = (angle + speed) % 360
        val move = Utils.dp2px(moveValue).toFloat()
        // isMove wins over isRandomMove. Circular move steps 0.1 rad per capture, a full loop
        // about every 63 captures. Random move jumps each axis anywhere within ±moveValue dp on
        // every capture.
        if (isMove) {
            moveAngle += 0.1F
            dx = cos(moveAngle) * move
            dy = sin(moveAngle) * move
        } else if (isRandomMove) {
            dx = (random.nextFloat() * 2 - 1) * move
            dy = (random.nextFloat() * 2 - 1) * move
        } else {
            dx = 0F
            dy = 0F
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2F + dx
        val cy = height / 2F + dy
        // Every size here is recomputed from dp on each draw, so setter changes show on the next
        // frame.
        val r = Utils.dp2px(radius).toFloat()
        val shortest = Utils.dp2px(value).toFloat()
        val stroke = Utils.dp2px(2F) * thickness
        paint.strokeWidth = stroke
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        if (isBase) canvas.drawCircle(cx, cy, r, paint)
        path.reset()
        for (i in levels.indices) {
            val a = Math.toRadians((angle + 360F * i / levels.size).toDouble())
            // Bar length is the shortest bar plus the level's share of the radius, scaled by
            // amplitude.
            val len = shortest + levels[i] * r * amplitude
            // With powerOffset the bar is centred on the circle and spans r - len/2 to r + len/2.
            val inner = if (powerOffset) r - len / 2 else r
            val c = cos(a).toFloat()
            val s = sin(a).toFloat()
            val x = cx + c * (inner + len)
            val y = cy + s * (inner + len)
            // Random colour is picked per bar on every draw, so the colours flicker each frame.
            if (isRandom) paint.color = Color.HSVToColor(floatArrayOf(random.nextFloat() * 360, 0.7F, 1F))
            // Wave mode joins the tips into one closed path and draws no bars. Point mode also
            // draws no bars, only dots.
            if (isWave) {
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            } else if (!point) {
                canvas.drawLine(cx + c * inner, cy + s * inner, x, y, paint)
            }
            if (point) {
                // The style is switched back after each dot, so the following bars and the path
                // stay stroked.
                paint.style = Paint.Style.FILL
                canvas.drawCircle(x, y, stroke, paint)
                paint.style = Paint.Style.STROKE
            }
        }
        if (isWave) {
            path.close()
            canvas.drawPath(path, paint)
        }
        if (drawText) {
            paint.style = Paint.Style.FILL
            paint.color = Color.WHITE
            // Dropping the baseline by a third of the text size roughly centres the number
            // vertically.
            canvas.drawText(energy.toInt().toString(), cx, cy + paint.textSize / 3, paint)
        }
    }
}
