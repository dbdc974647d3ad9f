/*
 * Draws an elliptical or circular track arc with a progress arc and a round pointer, and turns
 * touches on the track into a progress value. Styled attributes are read once in init, and then
 * onSizeChanged fixes the radii and oval that onDraw and the touch code share. A touch passes from
 * onTouchEvent to angleFromStart, which gives the angle past the start, then to drag, which rounds
 * to a step and applies the gap lock, and finally to change, which clamps, redraws and notifies
 * the listener. Code that sets progress enters at change as well, with fromUser false.
 */
package media.tools.plus.speakerbooster.simoapp.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import media.tools.plus.speakerbooster.simoapp.R
import media.tools.plus.speakerbooster.simoapp.circularseekbar.extensions.dp2Px
import media.tools.plus.speakerbooster.simoapp.circularseekbar.utils.MathUtils
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Touch ring. Angles are degrees clockwise from three o'clock, as Canvas draws them. Progress runs
 * linearly with the angle from start_angle (0) to end_angle (max), in whole steps; the gap between
 * end_angle and start_angle holds no value.
 */
class CircularSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnCircularSeekBarChangeListener {
        fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Float, fromUser: Boolean)

        fun onStopTrackingTouch(seekBar: CircularSeekBar?)

        fun onStartTrackingTouch(seekBar: CircularSeekBar?)
    }

    private val circleColor: Int
    private val fillColor: Int
    private val progressColor: Int
    private val strokeWidth: Float
    private val xRadius: Float
    private val yRadius: Float
    private val startAngle: Float
    /**
     * The angle from startAngle clockwise to end_angle, always in (0, 360], as worked out in init.
     */
    private val sweep: Float
    private val lockEnabled: Boolean
    private val equalCircle: Boolean
    private val moveOutside: Boolean
    private val pointerAlphaOnTouch: Int
    private val pointerColor: Int
    private val haloBorderWidth: Float
    private val haloColor: Int
    private val haloColorOnTouch: Int
    private val haloWidth: Float
    private val pointerRadius: Float
    private val customRadii: Boolean

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private val oval = RectF()
    private var rx = 0f
    private var ry = 0f
    private var current = 0f
    /**
     * True between an accepted DOWN and the UP or CANCEL that follows it; while true, onDraw uses
     * the touch halo colour and pointer alpha.
     */
    private var touching = false
    // While lock_enabled: the end (0 or max) the pointer is held at after the finger went into the gap.
    private var lockedEnd: Float? = null
    private var listener: OnCircularSeekBarChangeListener? = null

    var max = 100f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Setting progress from code goes through change with fromUser false, so the value is clamped
     * and the listener still hears it; for example, 500 with max 100 reports 100.
     */
    var progress: Float
        get() = current
        set(value) = change(value, false)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircularSeekBar)
        circleColor = a.getColor(R.styleable.CircularSeekBar_circle_color, 0xFF5A5670.toInt())
        fillColor = a.getColor(R.styleable.CircularSeekBar_circle_fill, Color.TRANSPARENT)
        progressColor = a.getColor(R.styleable.CircularSeekBar_circle_progress_color, 0xFFF149FF.toInt())
        strokeWidth = a.getDimension(R.styleable.CircularSeekBar_circle_stroke_width, dp2Px(5).toFloat())
        xRadius = a.getDimension(R.styleable.CircularSeekBar_circle_x_radius, 0f)
        yRadius = a.getDimension(R.styleable.CircularSeekBar_circle_y_radius, 0f)
        startAngle = a.getFloat(R.styleable.CircularSeekBar_start_angle, 135f)
        val end = a.getFloat(R.styleable.CircularSeekBar_end_angle, 45f)
        // Example: the defaults 135 and 45 give (-90 % 360 + 360) % 360 = 270, three quarters of a
        // turn. Equal angles give 0, which is taken as a full 360° circle.
        sweep = (((end - startAngle) % 360f + 360f) % 360f).let { if (it == 0f) 360f else it }
        lockEnabled = a.getBoolean(R.styleable.CircularSeekBar_lock_enabled, true)
        equalCircle = a.getBoolean(R.styleable.CircularSeekBar_maintain_equal_circle, true)
        // max must be read before the progress attribute below, because that value is clamped to
        // it.
        max = a.getInt(R.styleable.CircularSeekBar_max, 100).toFloat()
        moveOutside = a.getBoolean(R.styleable.CircularSeekBar_move_outside_circle, true)
        pointerAlphaOnTouch = a.getInt(R.styleable.CircularSeekBar_pointer_alpha_ontouch, 100)
        pointerColor = a.getColor(R.styleable.CircularSeekBar_pointer_color, Color.WHITE)
        haloBorderWidth = a.getDimension(R.styleable.CircularSeekBar_pointer_halo_border_width, 0f)
        haloColor = a.getColor(R.styleable.CircularSeekBar_pointer_halo_color, 0x66F149FF)
        haloColorOnTouch = a.getColor(R.styleable.CircularSeekBar_pointer_halo_color_ontouch, 0x99F149FF.toInt())
        haloWidth = a.getDimension(R.styleable.CircularSeekBar_pointer_halo_width, dp2Px(4).toFloat())
        pointerRadius = a.getDimension(R.styleable.CircularSeekBar_pointer_radius, dp2Px(8).toFloat())
        current = a.getInt(R.styleable.CircularSeekBar_progress, 0).toFloat().coerceIn(0f, max)
        customRadii = a.getBoolean(R.styleable.CircularSeekBar_use_custom_radii, false)
        a.recycle()
    }

    // EqualizerFragment calls the setter form too, which Kotlin code can't reach on a property.
    @JvmName("changeMax")
    fun setMax(max: Float) {
        // Kotlin already gives the max property a JVM setMax(float), and the changeMax JVM name
        // keeps the two from clashing.
        this.max = max
    }

    fun setOnSeekBarChangeListener(l: OnCircularSeekBarChangeListener?) {
        listener = l
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        // The view is always square. When one spec size is 0, the other size is used.
        val size = minOf(w, h).takeIf { it > 0 } ?: maxOf(w, h)
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Insets the track so the stroke, and the pointer with its halo, stay inside the view.
        // With default attributes at density 1, pad = max(2.5, 8 + 4 + 0) = 12, so a 300 px view
        // gets radius 138.
        val pad = maxOf(strokeWidth / 2, pointerRadius + haloWidth + haloBorderWidth)
        rx = if (customRadii) xRadius else w / 2f - pad
        ry = if (customRadii) yRadius else h / 2f - pad
        if (equalCircle) {
            rx = minOf(rx, ry)
            ry = rx
        }
        oval.set(w / 2f - rx, h / 2f - ry, w / 2f + rx, h / 2f + ry)
    }

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = fillColor
        canvas.drawOval(oval, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = circleColor
        canvas.drawArc(oval, startAngle, sweep, false, paint)
        // Progress as a share of the sweep: 50 of 100 on a 270° sweep gives 135°, so the arc ends
        // at 270°, straight up.
        val angle = sweep * current / max
        paint.color = progressColor
        canvas.drawArc(oval, startAngle, angle, false, paint)

        // Pointer at the progress end: halo, halo border, then the pointer itself.
        val t = MathUtils.degreesToRadians(startAngle + angle)
        val x = oval.centerX() + rx * cos(t)
        val y = oval.centerY() + ry * sin(t)
        paint.style = Paint.Style.FILL
        paint.color = if (touching) haloColorOnTouch else haloColor
        canvas.drawCircle(x, y, pointerRadius + haloWidth, paint)
        paint.color = pointerColor
        if (haloBorderWidth > 0f) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = haloBorderWidth
            canvas.drawCircle(x, y, pointerRadius + haloWidth, paint)
            paint.style = Paint.Style.FILL
        }
        // Lowers the pointer's alpha while touched; the next draw's colour assignment resets it.
        if (touching) paint.alpha = pointerAlphaOnTouch
        canvas.drawCircle(x, y, pointerRadius, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A DOWN off the track returns false, so the view does not receive the rest of
                // that gesture.
                val angle = angleFromStart(event.x, event.y, false) ?: return false
                touching = true
                lockedEnd = null
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this)
                // DOWN never locks: change clamps a touch in the gap to 0 or max, depending on
                // which side of the gap it falls.
                drag(angle, false)
            }
            MotionEvent.ACTION_MOVE -> angleFromStart(event.x, event.y, moveOutside)?.let { drag(it, lockEnabled) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touching = false
                listener?.onStopTrackingTouch(this)
                invalidate()
            }
        }
        return true
    }

    /**
     * Degrees clockwise from start_angle to (x, y), in [-gap / 2, 360 - gap / 2): a point in the gap
     * is below 0 on the start's side and above the sweep on the end's side. Null when (x, y) is off
     * the ring band and [anywhere] is false.
     */
    private fun angleFromStart(x: Float, y: Float, anywhere: Boolean): Float? {
        val dx = x - oval.centerX()
        val dy = y - oval.centerY()
        // Dividing by the radii gives the ellipse's own parameter angle, the same one onDraw uses
        // to place the pointer.
        val t = atan2(dy / ry, dx / rx)
        // Radial distance from the touch to the track point at that angle, checked against the
        // reach of the stroke, pointer and halo.
        val off = abs(hypot(dx, dy) - hypot(rx * cos(t), ry * sin(t)))
        if (!anywhere && off > strokeWidth + pointerRadius + haloWidth) return null
        val halfGap = (360f - sweep) / 2
        // Shifting by half the gap before wrapping places the wrap point in the middle of the gap.
        // With start 135 and sweep 270 (halfGap 45), 0° gives 225, 80° gives 305 on the end's
        // side, and 100° gives -35 on the start's side.
        return ((MathUtils.radiansToDegrees(t) - startAngle + halfGap) % 360f + 360f) % 360f - halfGap
    }

    private fun drag(angle: Float, lock: Boolean) {
        // Rounds to whole steps: 225° of a 270° sweep with max 100 is 83.3, which gives 83.
        var p = (angle / sweep * max).roundToInt().toFloat()
        if (lock) {
            // In the gap the pointer holds the end it is nearer to, and it is let go only back on
            // that end's half of the arc, so a drag never jumps between 0 and max.
            if (p < 0f || p > max) lockedEnd = lockedEnd ?: if (current > max / 2) max else 0f
            else if (lockedEnd?.let { abs(p - it) <= max / 2 } == true) lockedEnd = null
            // Trace from 94: a point mapping to 113 is outside, so lockedEnd becomes 100 because
            // 94 > 50. A later point mapping to 6 is more than 50 from 100, so it stays 100. One
            // mapping to 61 is within 50, so the lock clears and 61 is used.
            p = lockedEnd ?: p
        }
        change(p, true)
    }

    private fun change(p: Float, fromUser: Boolean) {
        current = p.coerceIn(0f, max)
        invalidate()
        // The listener hears every call, even when the value did not change.
        listener?.onProgressChanged(this, current, fromUser)
    }
}
