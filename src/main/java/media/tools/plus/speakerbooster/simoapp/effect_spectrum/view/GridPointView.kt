/*
 * Shows the spectrum as a 16 by 12 grid of dots, one column per band, with each column's dots
 * filling from the bottom as its band gets louder. setWaveData only stores the levels. onDraw
 * derives every dot's size and alpha from them.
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

class GridPointView(context: Context?) : View(context), VisualizerHelper.OnVisualizerEnergyCallBack {
    // Height gain: the panel gives 0..1, and 0.5 draws the levels one to one.
    var scale = 0.5F
    // Diameter of a full point as a share of its grid cell.
    private var pointSizePercent = 0.6F
    private val columns = 16
    private val rows = 12
    private var levels = FloatArray(columns)
    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.color = Color.WHITE
    }

    fun setPointSizePercent(percent: Float) {
        pointSizePercent = percent
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Cells are square and sized by the tighter axis. The grid is centred in the space left
        // over.
        val cell = min(width / columns.toFloat(), height / rows.toFloat())
        val left = (width - cell * columns) / 2
        val top = (height - cell * rows) / 2
        for (column in 0 until columns) {
            // This is the number of rows the band lights. Example: level 0.25 at scale 0.5 gives
            // 3, so rows 0 to 2 get size 1. Row 3 gets 0, which is clamped up to the 0.15 floor.
            val lit = levels[column] * scale * 2 * rows
            for (row in 0 until rows) {
                // Points under the band's level are full size, the one at its edge partly grown,
                // the ones above stay small faint dots.
                val size = (lit - row).coerceIn(0.15F, 1F)
                paint.alpha = (255 * size).toInt()
                canvas.drawCircle(
                    left + cell * (column + 0.5F), top + cell * (rows - row - 0.5F),
                    cell / 2 * pointSizePercent * size, paint
                )
            }
        }
    }

    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        levels = Utils.levels(data, columns, 0F, 0.25F)
        invalidate()
    }
}
