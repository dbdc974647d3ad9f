/*
 * Robolectric tests drive the booster page through MainActivity as a user would, using preset
 * buttons, drags on the touch ring and direct progress changes. After each action they read back
 * the music stream volume from AudioManager, the LoudnessEnhancer held by VolumeBoosterService,
 * the saved preference and the drawn pixels. CircularSeekBarTest also uses the helpers defined
 * here.
 */
package media.tools.plus.speakerbooster.simoapp

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.audiofx.LoudnessEnhancer
import android.view.View
import android.widget.ImageView
import media.tools.plus.speakerbooster.simoapp.activity.MainActivity
import media.tools.plus.speakerbooster.simoapp.booster.BoosterFragment
import media.tools.plus.speakerbooster.simoapp.service.VolumeBoosterService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlin.math.cos
import kotlin.math.sin

/** Starts MainActivity from its launcher intent, as the launcher does. */
internal fun startMain(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    // Granted before launch, so the activity starts with POST_NOTIFICATIONS already held.
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle(100) }
}

/** Drags a touch ring through the given angles (degrees clockwise from 3 o'clock), on its track. */
internal fun dragRing(ring: View, vararg degrees: Float) {
    // The radius is 13 dp inside the half width. For a touch ring with default attributes the
    // track sits 12 dp in and the DOWN tolerance is 17 dp, so the first point is accepted.
    val r = ring.width / 2f - 13 * ring.resources.displayMetrics.density
    drag(ring, *degrees.map {
        val t = Math.toRadians(it.toDouble())
        // Clockwise degrees become screen points because y grows downward.
        ring.width / 2f + r * cos(t).toFloat() to ring.height / 2f + r * sin(t).toFloat()
    }.toTypedArray())
}

internal fun MainActivity.prefs() = getSharedPreferences("BassBoost", Context.MODE_PRIVATE)

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BoosterTest {
    // Read back after each action to check the volume that was applied.
    private val am get() = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)
    // Robolectric's effect list is empty on SDK 35 (its native_setup shadow has an older signature).
    private val enhancer get() = VolumeBoosterService::class.java.getDeclaredField("enhancer")
        .run { isAccessible = true; get(VolumeBoosterService) } as LoudnessEnhancer
    private fun booster(a: MainActivity) = a.supportFragmentManager.findFragmentById(R.id.boosterFragment) as BoosterFragment
    // The resource id a drawable was created from, which lets the test tell a pressed image from a
    // plain one.
    private fun resId(v: ImageView) = shadowOf(v.drawable).createdFromResId

    // The launcher start shows the booster page.
    @Test
    fun startsOnBoosterPage() {
        val a = startMain()
        assertEquals(a.getString(R.string.volume_booster), a.binding.textHeader.text.toString())
        assertTrue(booster(a).isVisible)
        assertTrue(listOf(R.id.equalizerFragment, R.id.settingFragment).all { a.supportFragmentManager.findFragmentById(it)!!.isHidden })
        assertEquals(View.GONE, a.binding.switchEnable.visibility)
        assertEquals(3, a.binding.bottomNav.menu.size())
    }

    // Preset buttons set volume and boost, text and pressed image; a restart restores them from "vol".
    @Test
    fun buttonsSetVolumeAndBoostAndRestartRestores() {
        val b = booster(startMain()).binding
        val max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        b.thirty.performClick()
        // An integer percentage of the stream maximum, rounded down: a max of 15 gives 4.
        assertEquals(max * 30 / 100, am.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertFalse(enhancer.enabled)
        assertEquals("30 %", b.currentvol.text.toString())
        assertEquals(R.drawable.ic_30_press, resId(b.thirty))
        b.oneFifty.performClick()
        assertEquals(max, am.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertTrue(enhancer.enabled)
        // Gain is 10 per step above 100, so 150 gives 50 × 10 = 500.
        assertEquals(500f, enhancer.targetGain)
        assertEquals("150 %", b.currentvol.text.toString())
        assertEquals(R.drawable.ic_150_press, resId(b.oneFifty))
        assertEquals(R.drawable.ic_30, resId(b.thirty))

        // Volume and gain are zeroed before the restart, so the values checked after it must come
        // from the saved state.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        enhancer.setTargetGain(0)
        val b2 = booster(startMain()).binding
        assertEquals(150f, b2.circularSeekbar.progress)
        assertEquals(150f, b2.circularSeekbarOutline.progress)
        assertEquals("150 %", b2.currentvol.text.toString())
        assertEquals(R.drawable.ic_150_press, resId(b2.oneFifty))
        assertEquals(max, am.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(500f, enhancer.targetGain)
    }

    // A drag to 3/4 of the arc gives 150 on both rings and in the text; both rings draw.
    @Test
    fun dragToThreeQuartersGives150AndBothRingsDraw() {
        val a = startMain()
        val b = booster(a).binding
        // The drag starts at the 135° start and ends 202.5° past it, three quarters of the 270°
        // sweep, which reads 150.
        dragRing(b.circularSeekbar, 135f, 200f, 270f, 337.5f)
        // The saved value is stored as a string.
        assertEquals("150", a.prefs().getString("vol", ""))
        assertEquals(150f, b.circularSeekbarOutline.progress)
        assertEquals("150 %", b.currentvol.text.toString())
        assertEquals(500f, enhancer.targetGain)
        idle(100)
        val page = snapshot(a.window.decorView, "booster-150")
        fun count(v: View, match: (Int) -> Boolean): Int {
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            var n = 0
            // Counts the matching pixels inside the view's rectangle in the window snapshot.
            for (x in at[0] until at[0] + v.width) for (y in at[1] until at[1] + v.height) if (match(page.getPixel(x, y))) n++
            return n
        }
        // The touch ring's progress colour along 3/4 of its arc, and the outline's dashes in the rainbow's first, cyan, part.
        assertTrue(count(b.circularSeekbar) { it == 0xFFF149FF.toInt() } > 100)
        assertTrue(count(b.circularSeekbarOutline) { Color.red(it) < 0xA0 && Color.green(it) > 0x90 && Color.blue(it) > 0xC0 } > 10)
    }

    // Rule: ring value up to 100 is plain volume; above it volume is full and boost is the part above 100.
    @Test
    fun valueSplitsIntoVolumeAndBoost() {
        val ring = booster(startMain()).binding.circularSeekbar
        val max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Each triple holds the ring value, the expected volume and the expected gain. 101 gives
        // gain 10 and 200 gives 1000, following the 10-per-step rule.
        for ((v, vol, gain) in listOf(Triple(60, max * 60 / 100, 0), Triple(100, max, 0), Triple(101, max, 10), Triple(200, max, 1000))) {
            // Setting progress from code reaches the listener with fromUser false, so this also
            // checks that the page acts on code changes.
            ring.progress = v.toFloat()
            assertEquals(vol, am.getStreamVolume(AudioManager.STREAM_MUSIC))
            assertEquals(gain > 0, enhancer.enabled)
            if (gain > 0) assertEquals(gain.toFloat(), enhancer.targetGain)
        }
    }
}
