/*
 * Opens the Setting page of MainActivity and checks the intent each row starts, read from
 * Robolectric's queue of started activities. It then checks that WebActivity loads the policy link
 * it is given and closes from its bar.
 */
package media.tools.plus.speakerbooster.simoapp.fragment

import android.Manifest
import android.content.Intent
import android.webkit.WebView
import media.tools.plus.speakerbooster.simoapp.R
import media.tools.plus.speakerbooster.simoapp.activity.MainActivity
import media.tools.plus.speakerbooster.simoapp.idle
import media.tools.plus.speakerbooster.simoapp.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    // The Setting page's rows share, send feedback, open the policy and ask for a review.
    @Test
    fun settingRows() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNav.selectedItemId = R.id.actionSetting
        idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.settingFragment)!!
        assertFalse(fragment.isHidden)
        val shadow = shadowOf(activity)
        // Taps a row, runs the posted work and pops the next started activity, or null if the tap
        // started none.
        fun click(id: Int): Intent? {
            fragment.requireView().findViewById<android.view.View>(id).performClick()
            idle()
            return shadow.nextStartedActivity
        }
        val name = app.getString(R.string.app_name)

        // Share wraps an ACTION_SEND in a chooser, with text that starts with the app name and
        // ends with the store listing for this package.
        val share = click(R.id.clShare)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val send = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith(name) &&
            text.endsWith("play.google.com/store/apps/details?id=${app.packageName}"))

        // Feedback also goes through a chooser, as an e-mail of type message/rfc822 with the
        // subject "Feedback " followed by the app name.
        val feedback = click(R.id.clFeedback)!!
        assertEquals(Intent.ACTION_CHOOSER, feedback.action)
        val mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("message/rfc822", mail.type)
        assertEquals("Feedback $name", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // The policy row starts WebActivity by class, with an https link in link_http_policy.
        val policy = click(R.id.clPrivacyPolicy)!!
        assertEquals(WebActivity::class.java.name, policy.component!!.className)
        assertTrue(policy.getStringExtra("link_http_policy")!!.startsWith("https://"))

        // No Play Store here: the review request fails (PLAY_STORE_NOT_FOUND) and is ignored.
        assertNull(click(R.id.clRateApp))
        // Lets the failed review request finish; after that nothing has been started and the
        // activity stays open.
        idle(1000)
        assertNull(shadow.nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    // The policy page loads its link with JavaScript on, and the back bar closes it.
    @Test
    fun webPage() {
        val url = "https://policy.example/privacy"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("link_http_policy", url)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.wvPolicy)
        // The page passes the extra's URL unchanged to loadUrl.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        activity.findViewById<android.view.View>(R.id.llNavigationBar).performClick()
        assertTrue(activity.isFinishing)
    }
}
