/*
 * Draws a horizontal row of equally spaced circles or squares that works as a level meter for
 * visualizer energy. Each layout rebuilds the item list from the current width and count, and
 * every item's rectangle is a square centred vertically in the view. The visualizer callback turns
 * the total energy into a number of items lit from the left, then invalidates. The draw pass
 * outlines every item and fills only the lit ones, and changing the shape or count requests a new
 * layout so the items are rebuilt.
 */
package media.tools.plus.speakerbooster.simoapp.effect_spectrum.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.Utils
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.VisualizerHelper
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.bean.HorizontalEnergyViewBean
import media.tools.plus.speakerbooster.simoapp.effect_spectrum.spectrum.AppConstant

class HorizontalEnergyView : View, VisualizerHelper.OnVisualizerEnergyCallBack {
    private var isCircleEnergy = true
    private val clearance = Utils.dp2px(5F)
    private var count = 20
    /**
     * Holds one bean per item; it is cleared and refilled on every layout, so it stays empty until
     * the first layout.
     */
    private val list = ArrayList<HorizontalEnergyViewBean>()
    private val backgroundPaint = Paint()
    private val paint = Paint()
    // 0..1 from the panel; energy is multiplied by scale * 2, so the default 0.5 keeps the plain scaling
    var scale = 0.5F


    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        backgroundPaint.strokeWidth = 1.5F
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.color = Color.WHITE
        paint.isAntiAlias = true
    }

    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        super.layout(l, t, r, b)
        list.clear()
        val width = r - l
        // Integer division shares out the width left after the gaps; width 490 with a 10 px
        // clearance and 20 items gives (490 - 190) / 20 = 15 px per item, and any remainder is
        // left at the right edge.
        val itemWidth = (width - clearance * (count - 1)) / count
        for (index in 0 until count) {
            val horizontalEnergyViewBean = HorizontalEnergyViewBean()
            horizontalEnergyViewBean.rect.left = ((itemWidth + clearance) * index).toFloat()
            horizontalEnergyViewBean.rect.right =
                ((itemWidth + clearance) * index + itemWidth).toFloat()
            // Top and bottom use the item width as the height, which makes each rectangle a square
            // around the vertical centre.
            horizontalEnergyViewBean.rect.top =
                ((b - t) / 2).toFloat() - (horizontalEnergyViewBean.rect.right - horizontalEnergyViewBean.rect.left) / 2
            horizontalEnergyViewBean.rect.bottom =
                ((b - t) / 2).toFloat() + (horizontalEnergyViewBean.rect.right - horizontalEnergyViewBean.rect.left) / 2
            list.add(horizontalEnergyViewBean)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (index in list.indices) {
            if (isCircleEnergy) {
                // A full 360-degree arc without the centre draws the circle inscribed in the
                // square.
                canvas.drawArc(list[index].rect, 0F, 360F, false, backgroundPaint)
            } else {
                canvas.drawRect(list[index].rect, backgroundPaint)
            }
            // The stroked outline is always drawn, and because the fill paint keeps its default
            // fill style, lit items are drawn solid over it.
            if (list[index].enable) {
                paint.color = Color.WHITE
                if (isCircleEnergy) {
                    canvas.drawArc(list[index].rect, 0F, 360F, false, paint)
                } else {
                    canvas.drawRect(list[index].rect, paint)
                }
            }
        }
    }

    fun setCircleEnergy(circle: Boolean) {
        this.isCircleEnergy = circle
        requestLayout()
    }

    fun setCount(count: Int) {
        this.count = count
        requestLayout()
    }

    // Lights up as many items as the scaled total energy reaches
    override fun setWaveData(data: ByteArray, totalEnergy: Float) {
        // With FFT data, a totalEnergy of 1000 and a scale of 0.5 give 1000 / 10 / 10 = 10 lit
        // items, while non-FFT data is divided by 100 and gives 1; any result at or above the item
        // count lights every item.
        val energy = (totalEnergy * scale * 2 / (if (AppConstant.isFFT) 10 else 100) / 10).toInt()
        for (index in list.indices) {
            list[index].enable = index < energy
        }
        invalidate()
    }
}
