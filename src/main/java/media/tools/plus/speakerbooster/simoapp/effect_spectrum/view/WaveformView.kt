/*
 * setWaveData stores the latest capture, and onDraw turns it into one polyline with a point every
 * offset px across the width. When AppConstant.isFFT is set, the points are band levels with
 * alternating sign, which makes a zigzag. Otherwise they are samples picked evenly along the
 * buffer.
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
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.spectrum.AppConstant

// A line across the view: the waveform samples, or with FFT data the band levels swinging up and down
class WaveformView(context: Context?) : View(context), VisualizerHelper.OnVisualizerEnergyCallBack {
    private var scale = 0.5F // 0..1, height of the swing
    private var offset = Utils.dp2px(4) // px between points
    private var data = ByteArray(0)
    private val paint = Paint()
    private val path = Path()

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.strokeWidth = Utils.dp2px(2F).toFloat()
    }

    fun setScale(scale: Float) {
        this.scale = scale
        invalidate()
    }

    fun setOffset(offset: Int) {
        this.offset = offset
        invalidate()
    }

    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        this.data = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no capture yet, nothing is drawn.
        if (data.isEmpty()) return
        // Example: width 1080 px and offset 12 px give 91 points, the last one at x 1080.
        val points = width / offset + 1
        // At scale 1 a full-scale value reaches the top or bottom edge.
        val amp = height / 2F * scale
        val levels = if (AppConstant.isFFT) Utils.levels(data, points, 0F, 0.25F) else null
        path.reset()
        for (i in 0 until points) {
            // Bytes are read unsigned and centred on 128, so 0xC0 gives 0.5. maxOf keeps the
            // divisor nonzero when only one point fits.
            val v = if (levels != null) (if (i % 2 == 0) levels[i] else -levels[i])
            else ((data[i * (data.size - 1) / maxOf(1, points - 1)].toInt() and 0xFF) - 128) / 128F
            val y = height / 2F - amp * v
            if (i == 0) path.moveTo(0F, y) else path.lineTo(i * offset.toFloat(), y)
        }
        canvas.drawPath(path, paint)
    }
}
