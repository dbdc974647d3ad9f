/*
 * Draws 32 white columns side by side, one per spectrum band, each topped by a cyan block that
 * jumps with its column and sinks slowly, like a peak-hold meter. setWaveData replaces the levels
 * and moves the blocks, and onDraw reads both. Block heights persist between captures, while the
 * levels are replaced every time.
 */
package media.tools.plus.speakerbooster.simoapp.effect_spectrum.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import kotlin.math.max
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.Utils
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.VisualizerHelper

class ColumnarView(context: Context?) : View(context), VisualizerHelper.OnVisualizerEnergyCallBack {
    // Height gain of the columns: the panel gives 0..0.5, and 0.25 draws the levels one to one.
    var scale = 0.25F
    private var blockSpeed = 5
    private val count = 32
    private var levels = FloatArray(count)
    // Height of each cap block above the bottom, in px.
    private val blocks = FloatArray(count)
    private val blockHeight = Utils.dp2px(3F)
    private val clearance = Utils.dp2px(2F)
    private val paint = Paint()
    private val blockPaint = Paint()

    init {
        paint.isAntiAlias = true
        paint.color = Color.WHITE
        blockPaint.isAntiAlias = true
        blockPaint.color = Color.CYAN
    }

    fun setBlockSpeed(speed: Int) {
        blockSpeed = speed
    }

    /**
     * The usable height is the view height minus two block heights, which leaves room for the cap
     * above a full column. Example: level 0.1 at scale 0.25 gives 0.1 × 0.25 × 4 = 0.1 of that
     * height. The factor is capped at 1.
     */
    private fun columnHeight(index: Int) =
        (levels[index] * scale * 4).coerceAtMost(1F) * (height - 2 * blockHeight)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The columns share the width left over after 31 gaps of clearance, and each one starts at
        // a multiple of column plus gap.
        val itemWidth = (width - clearance * (count - 1)) / count.toFloat()
        for (index in 0 until count) {
            val left = (itemWidth + clearance) * index
            val right = left + itemWidth
            canvas.drawRect(left, height - columnHeight(index), right, height.toFloat(), paint)
            // The block sits directly on top of its stored height, so a block at the column top
            // touches the column.
            canvas.drawRect(left, height - blocks[index] - blockHeight, right, height - blocks[index], blockPaint)
        }
    }

    // A block is pushed up by its column and otherwise falls blockSpeed dp per capture.
    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        levels = Utils.levels(data, count, 0F, 0.25F)
        for (index in 0 until count) {
            // Taking the max means a rising column lifts its block at once, while a quiet one lets
            // the block sink by at most blockSpeed dp per capture.
            blocks[index] = max(columnHeight(index), blocks[index] - Utils.dp2px(blockSpeed))
        }
        invalidate()
    }
}
