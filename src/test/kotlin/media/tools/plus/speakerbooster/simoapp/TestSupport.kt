/*
 * Shared helpers for the Robolectric tests: idle advances the paused main looper, snapshot and
 * differs compare rendered views, and drag sends a touch gesture.
 */
package media.tools.plus.speakerbooster.simoapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Runs the main looper's tasks that fall due within the next [ms] milliseconds. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Draws [view] into a bitmap, saves it as target/screens/[name].png and returns it. */
fun snapshot(view: View, name: String): Bitmap {
    // The view must already be laid out, because a zero width or height makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    File("target/screens").mkdirs()
    File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return bitmap
}

/** Whether two pictures differ in any pixel. */
fun differs(a: Bitmap, b: Bitmap) = !a.sameAs(b)

/** A touch gesture on [view]: down at the first point, moves through the rest, up at the last (view coordinates). */
fun drag(view: View, vararg points: Pair<Float, Float>) {
    // All events share this down time, so the view sees one gesture; with a single point the
    // gesture is a down and an up on the same spot, which is a tap.
    val t = SystemClock.uptimeMillis()
    fun send(action: Int, p: Pair<Float, Float>) {
        val e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, p.first, p.second, 0)
        view.dispatchTouchEvent(e)
        // Returns the event to MotionEvent's pool once it has been dispatched.
        e.recycle()
    }
    send(MotionEvent.ACTION_DOWN, points.first())
    points.drop(1).forEach { send(MotionEvent.ACTION_MOVE, it) }
    send(MotionEvent.ACTION_UP, points.last())
}
