/*
 * Checks the first-run guides. Each open guide is a GuideView added to the window's decor view, a
 * tap on the newest one closes it, and each guide records a PrefLoader flag when it shows, so a
 * second start shows none of them.
 */
package media.tools.plus.speakerbooster.simoapp

import android.provider.Settings
import android.view.ViewGroup
import media.tools.plus.speakerbooster.simoapp.activity.MainActivity
import media.tools.plus.speakerbooster.simoapp.service.MusicNotificationListenerService
import media.tools.plus.speakerbooster.simoapp.utils.PrefLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import smartdevelop.ir.eram.showcaseviewlib.GuideView

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    private fun guides(a: MainActivity) = (a.window.decorView as ViewGroup).let { d ->
        (0 until d.childCount).map { d.getChildAt(it) }.filterIsInstance<GuideView>()
    }

    /**
     * With one point, drag becomes a tap: down and up at (100, 100) with no moves.
     */
    private fun dismiss(a: MainActivity) = guides(a).last().let { drag(it, 100f to 100f) }

    private fun flag(a: MainActivity, key: String) = PrefLoader.loadPref(key, a)

    // The spectrum guide and the bass -> virtualize -> equalizer chain show once, each closed by a touch.
    @Test
    fun guidesShowOnceAndChain() {
        val app = RuntimeEnvironment.getApplication()
        // Writes this app's listener into the secure setting that lists enabled notification
        // listeners, as granting access would.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/${MusicNotificationListenerService::class.java.name}")
        val a = startMain()
        assertEquals(1, guides(a).size)
        assertEquals(1, flag(a, "STATUS_BTN_SPECTRUM"))
        dismiss(a)
        assertEquals(0, guides(a).size)

        a.binding.bottomNav.selectedItemId = R.id.actionEqualizer
        idle(100)
        // By the time each guide in the chain shows, it has set its flag, to 1, 2 and 3 in turn.
        for ((key, value) in listOf("STATUS_SWITCH_BASS" to 1, "STATUS_SWITCH_VIRTUALIZE" to 2, "STATUS_SWITCH_EQUALIZER" to 3)) {
            assertEquals(1, guides(a).size)
            assertEquals(value, flag(a, key))
            dismiss(a)
        }
        assertEquals(0, guides(a).size)

        // A new activity in the same test reads the flags already saved, so the equalizer page
        // opens with no guide.
        val b = startMain()
        b.binding.bottomNav.selectedItemId = R.id.actionEqualizer
        idle(100)
        assertEquals(0, guides(b).size)
    }
}
