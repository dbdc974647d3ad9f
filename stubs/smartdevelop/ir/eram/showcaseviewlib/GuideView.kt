// Stand-in for the showcase guide library's GuideView: a dark overlay over the activity that frames
// a target view, shows a title and a text beside it, and goes away on a touch.
package smartdevelop.ir.eram.showcaseviewlib

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

fun interface GuideListener {
    fun onDismiss(view: View?)
}

@SuppressLint("ViewConstructor")
class GuideView private constructor(
    context: Context,
    private val target: View,
    private val title: String,
    private val content: String,
    titleSize: Int,
    contentSize: Int,
    private val listener: GuideListener?,
) : View(context) {
    private val density = resources.displayMetrics.density
    private val titlePaint = textPaint(titleSize, Typeface.DEFAULT_BOLD)
    private val contentPaint = textPaint(contentSize, Typeface.DEFAULT)
    private val shadePaint = Paint().apply { color = 0xB0000000.toInt() }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * density
    }
    private val rect = RectF()
    private val shade = Path()

    private fun textPaint(sp: Int, face: Typeface) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        typeface = face
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)
    }

    fun show() {
        val decor = (context as Activity).window.decorView as ViewGroup
        decor.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDraw(canvas: Canvas) {
        // The target's rect in this overlay's coordinates, widened a little for the frame.
        val own = IntArray(2).also { getLocationInWindow(it) }
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val pad = 6 * density
        val left = (at[0] - own[0]).toFloat()
        val top = (at[1] - own[1]).toFloat()
        rect.set(left - pad, top - pad, left + target.width + pad, top + target.height + pad)
        // Shade everything but the target: the even-odd rule leaves the inner rect open.
        shade.reset()
        shade.fillType = Path.FillType.EVEN_ODD
        shade.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        shade.addRect(rect, Path.Direction.CW)
        canvas.drawPath(shade, shadePaint)
        canvas.drawRect(rect, framePaint)
        // Gravity.auto: the text goes below a target in the top half, above one in the bottom half.
        val gap = 12 * density
        val textTop = if (rect.centerY() < height / 2f) {
            rect.bottom + gap
        } else {
            rect.top - gap - titlePaint.fontSpacing - contentPaint.fontSpacing
        }
        drawLine(canvas, title, titlePaint, textTop - titlePaint.ascent())
        drawLine(canvas, content, contentPaint, textTop + titlePaint.fontSpacing - contentPaint.ascent())
    }

    // Starts at the target's left edge, moved in so the line stays on screen.
    private fun drawLine(canvas: Canvas, text: String, paint: Paint, baseline: Float) {
        val margin = 16 * density
        val x = rect.left.coerceAtMost(width - margin - paint.measureText(text)).coerceAtLeast(margin)
        canvas.drawText(text, x, baseline, paint)
    }

    // DismissType.anywhere: every touch is taken, and the first one to end closes the guide.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            (parent as ViewGroup).removeView(this)
            listener?.onDismiss(target)
        }
        return true
    }

    class Builder(private val context: Context) {
        private var title = ""
        private var content = ""
        private var titleSize = 14
        private var contentSize = 12
        private lateinit var target: View
        private var listener: GuideListener? = null

        fun setTitle(title: String) = apply { this.title = title }

        fun setContentText(content: String) = apply { this.content = content }

        // Gravity.auto and DismissType.anywhere are the only choices, and the view always uses them.
        fun setGravity(gravity: Gravity) = this

        fun setDismissType(dismissType: DismissType) = this

        fun setTargetView(view: View) = apply { target = view }

        fun setContentTextSize(size: Int) = apply { contentSize = size }

        fun setTitleTextSize(size: Int) = apply { titleSize = size }

        fun setGuideListener(listener: GuideListener) = apply { this.listener = listener }

        fun build() = GuideView(context, target, title, content, titleSize, contentSize, listener)
    }
}
