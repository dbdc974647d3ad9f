/*
 * Resolves the launcher activity class from the package manager's launch intent and runs it
 * through create, start and resume. It then lets a second of posted work run, walks the visible
 * view tree for texts and draws the decor view into a bitmap. The only assertion is that the
 * volume booster title is among the texts shown.
 */
package media.tools.plus.speakerbooster.simoapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start under Robolectric: launches the launcher activity that the manifest names, prints the texts on its first
 * screen and writes a PNG of that screen to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent is null, and the !! throws, if the manifest declares no launcher
        // activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Runs the tasks that fall due in the first second, so delayed start-up work is drawn too.
        shadowOf(activity.mainLooper).idleFor(java.time.Duration.ofSeconds(1))
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        collectTexts(root, texts)
        texts.forEach(::println)
        // The window is laid out for 360x740 dp at xhdpi, 2 px per dp, so this bitmap is 720x1480
        // pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to target/start.png")
        assertTrue(texts.contains(app.getString(R.string.volume_booster)))
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree adds
        // no texts.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
