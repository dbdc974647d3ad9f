/*
 * Draws a ring-shaped seek bar in a square view: a track arc over the whole sweep, a progress arc
 * up to the shown value, and a two-circle thumb at its end, all with one Paint reset for each
 * part. XML attributes are read once in init; min, the colours and the animation timing stay fixed
 * after that. Setting progress either redraws at once or animates shown toward the new value,
 * invalidating each frame. Touches are turned into an angle along the arc and written back through
 * progress.
 */
package media.tools.plus.speakerbooster.simoapp.circularseekbar

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import media.tools.plus.speakerbooster.simoapp.R
import media.tools.plus.speakerbooster.simoapp.circularseekbar.extensions.dp2Px
import media.tools.plus.speakerbooster.simoapp.circularseekbar.utils.MathUtils
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Display ring drawn through ProgressDrawable: startAngle 0 points straight down, so the default
 * 45° start with a 270° sweep leaves the gap at the bottom. Dash width and gap are degrees of arc.
 * Property changes other than progress show after updateCircularSeekBar().
 */
class CircularSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val min: Float
    private val animationDuration: Long
    private val animationInterpolator: TimeInterpolator
    private val barWidth: Float
    private val trackColor: Int
    private val trackGradientColors: IntArray
    private val progressColor: Int
    private val innerThumbColor: Int
    private val innerThumbStyle: Paint.Style
    private val outerThumbColor: Int
    private val outerThumbStyle: Paint.Style
    private var showAnimation = false
    private var gap: DashGap
    private var dash: DashWidth
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    // The progress being drawn; it trails progress while an animation runs.
    private var shown = 0f
    private var animator: ValueAnimator? = null

    var max: Float
    var progressGradientColorsArray: IntArray
    var barStrokeCap: BarStrokeCap
    var innerThumbRadius: Float
    var innerThumbStrokeWidth: Float
    var outerThumbRadius: Float
    var outerThumbStrokeWidth: Float
    var isInteractive: Boolean
    var startAngle: Float
    var sweepAngle: Float

    var dashGap: Float
        get() = gap.value
        set(value) {
            gap = DashGap.from(value)
        }

    var dashWidth: Float
        get() = dash.value
        set(value) {
            dash = DashWidth.from(value)
        }

    var progress = 0f
        set(value) {
            field = value
            animator?.cancel()
            if (showAnimation) {
                // Starting from shown rather than the old target lets a change that arrives
                // mid-animation carry on from where the arc is drawn, with no jump.
                animator = ValueAnimator.ofFloat(shown, value).apply {
                    duration = animationDuration
                    interpolator = animationInterpolator
                    addUpdateListener {
                        shown = it.animatedValue as Float
                        invalidate()
                    }
                    start()
                }
            } else {
                shown = value
                invalidate()
            }
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.Equalize_CircularSeekBar)
        animationInterpolator = when (a.getInt(R.styleable.Equalize_CircularSeekBar_equalize_animation, 0)) {
            1 -> AccelerateDecelerateInterpolator()
            2 -> DecelerateInterpolator()
            3 -> BounceInterpolator()
            else -> LinearInterpolator()
        }
        animationDuration = a.getInt(R.styleable.Equalize_CircularSeekBar_equalize_animationDurationMillis, 500).toLong()
        // The attribute indexes BarStrokeCap.entries, so only 0 to 2 are valid and any other value
        // throws; the default 1 is ROUND.
        barStrokeCap = BarStrokeCap.entries[a.getInt(R.styleable.Equalize_CircularSeekBar_equalize_barStrokeCap, 1)]
        barWidth = a.getDimension(R.styleable.Equalize_CircularSeekBar_equalize_barWidth, dp2Px(10).toFloat())
        gap = DashGap.from(a.getFloat(R.styleable.Equalize_CircularSeekBar_equalize_dashGap, 0f))
        dash = DashWidth.from(a.getFloat(R.styleable.Equalize_CircularSeekBar_equalize_dashWidth, 0f))
        innerThumbColor = a.getColor(R.styleable.Equalize_CircularSeekBar_equalize_innerThumbColor, 0xFFFFFFFF.toInt())
        innerThumbRadius = a.getDimension(R.styleable.Equalize_CircularSeekBar_equalize_innerThumbRadius, dp2Px(5).toFloat())
        innerThumbStrokeWidth = a.getDimension(R.styleable.Equalize_CircularSeekBar_equalize_innerThumbStrokeWidth, 0f)
        innerThumbStyle = Paint.Style.entries[a.getInt(R.styleable.Equalize_CircularSeekBar_equalize_innerThumbStyle, 0)]
        isInteractive = a.getBoolean(R.styleable.Equalize_CircularSeekBar_equalize_interactive, true)
        max = a.getFloat(R.styleable.Equalize_CircularSeekBar_equalize_max, 100f)
        min = a.getFloat(R.styleable.Equalize_CircularSeekBar_equalize_min, 0f)
        outerThumbColor = a.getColor(R.styleable.Equalize_CircularSeekBar_equalize_outerThumbColor, 0xFFF149FF.toInt())
        outerThumbRadius = a.getDimension(R.styleable.Equalize_CircularSeekBar_equalize_outerThumbRadius, dp2Px(9).toFloat())
        outerThumbStrokeWidth = a.getDimension(R.styleable.Equalize_CircularSeekBar_equalize_outerThumbStrokeWidth, dp2Px(2).toFloat())
        outerThumbStyle = Paint.Style.entries[a.getInt(R.styleable.Equalize_CircularSeekBar_equalize_outerThumbStyle, 1)]
        // Order matters here: progress is set before showAnimation is read, so the setter still
        // sees false and the starting value is drawn at once instead of animating up from 0.
        progress = a.getFloat(R.styleable.Equalize_CircularSeekBar_equalize_progress, 0f)
        progressColor = a.getColor(R.styleable.Equalize_CircularSeekBar_equalize_progressColor, 0xFFF149FF.toInt())
        // Resource id 0 means the attribute is absent: colors() then returns an empty array,
        // gradient() gives no shader, and progressColor is used.
        progressGradientColorsArray = colors(a.getResourceId(R.styleable.Equalize_CircularSeekBar_equalize_progressGradientColors, 0))
        showAnimation = a.getBoolean(R.styleable.Equalize_CircularSeekBar_equalize_showAnimation, true)
        startAngle = a.getFloat(R.styleable.Equalize_CircularSeekBar_equalize_startAngle, 45f)
        sweepAngle = a.getFloat(R.styleable.Equalize_CircularSeekBar_equalize_sweepAngle, 270f)
        trackColor = a.getColor(R.styleable.Equalize_CircularSeekBar_equalize_trackColor, 0xFF3A3550.toInt())
        trackGradientColors = colors(a.getResourceId(R.styleable.Equalize_CircularSeekBar_equalize_trackGradientColors, 0))
        a.recycle()
    }

    // The fragments use both the property and the setter form of these three.
    @JvmName("changeProgressGradientColorsArray")
    fun setProgressGradientColorsArray(colors: IntArray) {
        progressGradientColorsArray = colors
    }

    @JvmName("changeStartAngle")
    fun setStartAngle(angle: Float) {
        startAngle = angle
    }

    @JvmName("changeSweepAngle")
    fun setSweepAngle(angle: Float) {
        sweepAngle = angle
    }

    fun setShowAnimation(show: Boolean) {
        showAnimation = show
    }

    fun updateCircularSeekBar() {
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        // A side of 0, which an UNSPECIFIED spec can report, would collapse the view, so the
        // larger side is used instead: 300 by 0 gives 300 by 300.
        val size = minOf(w, h).takeIf { it > 0 } ?: maxOf(w, h)
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The ring is inset by whatever reaches farthest past its centre line, so the bar and
        // thumbs stay inside the view. With the defaults the candidates are half of a 10dp bar,
        // 9dp plus half of a 2dp stroke, and 5dp, so pad is 10dp.
        val pad = maxOf(barWidth / 2, outerThumbRadius + outerThumbStrokeWidth / 2, innerThumbRadius + innerThumbStrokeWidth / 2)
        val r = minOf(cx, cy) - pad
        rect.set(cx - r, cy - r, cx + r, cy + r)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = barWidth
        paint.strokeCap = barStrokeCap.cap
        // Dash and gap are degrees of arc, turned into path lengths at this radius: 10° on r = 150
        // px is about 26 px. Unless both are available, the arc is solid.
        paint.pathEffect = if (dash.isAvailable && gap.isAvailable) {
            DashPathEffect(floatArrayOf(MathUtils.degreesToRadians(dash.value) * r, MathUtils.degreesToRadians(gap.value) * r), 0f)
        } else null
        paint.color = trackColor
        // A non-null shader overrides the paint colour; with fewer than two colours gradient()
        // returns null and trackColor shows.
        paint.shader = gradient(trackGradientColors, cx, cy)
        // The track goes first, given max as its value so that it runs to the end of the sweep;
        // the progress arc is then drawn over it with shown.
        ProgressDrawable(min, max, max, startAngle, sweepAngle).draw(canvas, rect, paint)
        paint.color = progressColor
        paint.shader = gradient(progressGradientColorsArray, cx, cy)
        ProgressDrawable(min, max, shown, startAngle, sweepAngle).draw(canvas, rect, paint)
        // These are cleared so the thumbs come out as whole, single-colour circles.
        paint.pathEffect = null
        paint.shader = null

        // Adding 90 turns the down-is-zero start angle into canvas degrees (0 along +x, growing
        // clockwise), and the shown value's place between min and max is spread over the sweep.
        // With the defaults, min sits at 135° and max at 405°, which is 45°.
        val t = MathUtils.degreesToRadians(startAngle + 90f + MathUtils.lerp(MathUtils.lerpRatio(min, max, shown), sweepAngle))
        val x = cx + r * cos(t)
        val y = cy + r * sin(t)
        thumb(canvas, x, y, outerThumbRadius, outerThumbStrokeWidth, outerThumbColor, outerThumbStyle)
        thumb(canvas, x, y, innerThumbRadius, innerThumbStrokeWidth, innerThumbColor, innerThumbStyle)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isInteractive) return false
        // Degrees from the arc start; a touch in the gap goes to the nearer end.
        val halfGap = (360f - sweepAngle) / 2
        val deg = MathUtils.radiansToDegrees(atan2(event.y - height / 2f, event.x - width / 2f))
        // Shifting by halfGap moves the wrap point to the middle of the gap, and the second %
        // after adding 360 keeps the value in 0..360, since Kotlin % can be negative. With the
        // defaults (start 45, sweep 270), a touch at 0°, to the right, gives (-90 + 360) % 360 -
        // 45 = 225; a touch at 60°, in the gap, gives 285 and is clamped to 270.
        val angle = ((deg - startAngle - 90f + halfGap) % 360f + 360f) % 360f - halfGap
        // The clamped angle becomes a 0..1 fraction of the sweep, which MathUtils.lerp maps using
        // max and min; assigning progress redraws, animated when animation is enabled.
        progress = MathUtils.lerp(angle.coerceIn(0f, sweepAngle) / sweepAngle, max, min)
        return true
    }

    private fun colors(id: Int) = if (id == 0) IntArray(0) else resources.getIntArray(id)

    // Spreads the colours over the sweep, first colour at the arc start; the seam where the last
    // colour meets the first lies in the middle of the gap.
    private fun gradient(colors: IntArray, cx: Float, cy: Float) = if (colors.size < 2) null else {
        val halfGap = (360f - sweepAngle) / 2
        // Stops start at halfGap and are spread evenly over the sweep: the defaults with three
        // colours give 45, 180 and 315 degrees, each divided by 360.
        SweepGradient(cx, cy, colors, FloatArray(colors.size) { (halfGap + it * sweepAngle / (colors.size - 1)) / 360f }).apply {
            // Rotating by start + 90 - halfGap (90° by default) puts the gradient's zero in the
            // middle of the gap, so the first stop lands on the arc start at 135°.
            setLocalMatrix(Matrix().apply { setRotate(startAngle + 90f - halfGap, cx, cy) })
        }
    }

    private fun thumb(canvas: Canvas, x: Float, y: Float, radius: Float, stroke: Float, color: Int, style: Paint.Style) {
        if (radius <= 0f) return
        paint.style = style
        paint.strokeWidth = stroke
        paint.color = color
        canvas.drawCircle(x, y, radius, paint)
    }
}
