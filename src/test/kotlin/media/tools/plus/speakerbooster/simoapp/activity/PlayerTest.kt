/*
 * Tests the now-playing panel and player controls of MainActivity, the notification listener that
 * feeds them, the permission dialog and PlayService. Listener access is faked through the secure
 * setting the system keeps, and notifications are handed straight to a created listener service.
 * Results come from Robolectric's shadows: the media keys AudioManager dispatched, started
 * activities and services, and posted notifications. MusicNotificationData is a shared instance,
 * and one test checks that stopping the activity clears it.
 */
package media.tools.plus.speakerbooster.simoapp.activity

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.admanager.AdManagerAdView
import media.tools.plus.speakerbooster.simoapp.R
import media.tools.plus.speakerbooster.simoapp.data.MusicNotificationData
import media.tools.plus.speakerbooster.simoapp.dialog.PermissionMusicDialog
import media.tools.plus.speakerbooster.simoapp.idle
import media.tools.plus.speakerbooster.simoapp.service.MusicNotificationListenerService
import media.tools.plus.speakerbooster.simoapp.service.PlayService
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun start(listenerAccess: Boolean): MainActivity {
        // The permission is granted before the activity starts; the denied case is covered by its
        // own test.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Listener access is given by listing the service as package/class in the secure setting
        // of enabled listeners.
        if (listenerAccess) Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/${MusicNotificationListenerService::class.java.name}")
        // setup() creates, starts and resumes the activity, and idle() then runs what those steps
        // posted.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Channel "c" is never created, because these notifications reach the listener directly and
     * not through the system.
     */
    private fun music(title: CharSequence?, text: CharSequence?) =
        Notification.Builder(app, "c").setContentTitle(title).setContentText(text).build()

    @Suppress("DEPRECATION")
    private fun post(pkg: String, title: CharSequence?, text: CharSequence?) {
        // The deprecated constructor builds a posted notification for any package, with id 1, for
        // this process's user.
        val sbn = StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, music(title, text), Process.myUserHandle(), 0)
        // Each post creates a new listener service and calls onNotificationPosted on it directly.
        Robolectric.buildService(MusicNotificationListenerService::class.java).create().get().onNotificationPosted(sbn)
        idle()
    }

    // With listener access and a known track, play/next/previous send media keys.
    @Test
    fun controlsSendMediaKeys() {
        val activity = start(true)
        // A local broadcast with a title and an artist stands for a known track.
        // LocalBroadcastManager delivers it on the main looper, so idle() must run before the
        // taps.
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent("INFO_MUSIC").putExtra("SONG_TITLE", "Song").putExtra("ARTIST_NAME", "Band"))
        idle()
        activity.binding.play.performClick()
        activity.binding.next.performClick()
        activity.binding.previous.performClick()
        // Nothing is reported as playing here, so the play tap sends PLAY; the denied test shows
        // that it sends PAUSE once music is active.
        val keys = shadowOf(app.getSystemService(AudioManager::class.java)).dispatchedMediaKeyEvents.map { it.keyCode }
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS), keys)
    }

    // With the notification permission denied at the first prompt the controls still work.
    @Test
    fun deniedNotificationsStillWireControls() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/${MusicNotificationListenerService::class.java.name}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 111 is the request code MainActivity uses for its notification permission prompt.
        assertEquals(111, shadowOf(activity).lastRequestedPermission.requestCode)
        // -1 is PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(111, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(-1))
        shadowOf(app.getSystemService(AudioManager::class.java)).setIsMusicActive(true)
        // Runs the tasks due within half a second, after which the play icon has switched to
        // pause_1 to follow the active playback.
        idle(500)
        assertEquals(R.drawable.pause_1, shadowOf(activity.binding.play.drawable).createdFromResId)
        activity.binding.play.performClick()
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_PAUSE),
            shadowOf(app.getSystemService(AudioManager::class.java)).dispatchedMediaKeyEvents.map { it.keyCode })
    }

    // Without listener access, play asks for it and Allow opens the listener settings.
    @Test
    fun playWithoutAccessAsksForIt() {
        val activity = start(false)
        activity.binding.play.performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("PermissionMusicDialog") as PermissionMusicDialog
        dialog.requireView().findViewById<View>(R.id.btnAllow).performClick()
        idle()
        // Allow opens the system screen for notification listener access and then closes the
        // dialog.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        assertFalse(dialog.isAdded)
    }

    // Rule: Allow with no listener set still closes the dialog.
    @Test
    fun allowWithoutListenerDismisses() {
        // WebActivity hosts the dialog so that it gets no listener, and Allow then only dismisses
        // it.
        val activity = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        val dialog = PermissionMusicDialog()
        dialog.show(activity.supportFragmentManager, dialog.TAG)
        idle()
        dialog.requireView().findViewById<View>(R.id.btnAllow).performClick()
        idle()
        assertFalse(dialog.isAdded)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    // With access but nothing playing, a tap opens a player, or tells that there is none.
    @Test
    fun idleTapOpensPlayer() {
        val activity = start(true)
        // Makes startActivity throw ActivityNotFoundException when nothing resolves the intent, so
        // the first tap takes the no-player path.
        shadowOf(app).checkActivities(true)
        activity.binding.rlInfoMusic.performClick()
        assertEquals("No music player found", ShadowToast.getTextOfLatestToast())
        val player = ComponentName("com.player", "com.player.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(player)
        // A player that handles MEDIA_PLAY_FROM_SEARCH; CATEGORY_DEFAULT is needed for an implicit
        // startActivity to resolve to it.
        shadowOf(app.packageManager).addIntentFilterForActivity(player,
            IntentFilter("android.media.action.MEDIA_PLAY_FROM_SEARCH").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // With no known track, the play tap now starts the player's search intent.
        activity.binding.play.performClick()
        assertEquals("android.media.action.MEDIA_PLAY_FROM_SEARCH", shadowOf(activity).nextStartedActivity.action)
    }

    // A music app's notification reaches the labels, another app's does not.
    @Test
    fun musicNotificationReachesLabels() {
        val activity = start(true)
        post("com.spotify.music", "Song", "Band")
        assertEquals("Song", activity.binding.tvPlayer.text.toString())
        assertEquals("Band", activity.binding.tvArtistName.text.toString())
        // A package the listener does not treat as a music app leaves the labels unchanged.
        post("com.example.chat", "Hi", "Friend")
        assertEquals("Song", activity.binding.tvPlayer.text.toString())
        // Rule: a title set as styled text (no string extra) falls back to the char sequence extras.
        post("com.spotify.music", SpannableString("Styled"), SpannableString("Artist"))
        assertEquals("Styled", activity.binding.tvPlayer.text.toString())
        assertEquals("Artist", activity.binding.tvArtistName.text.toString())
        // Rule: a styled title beside a plain text is read as the styled title, not "null".
        post("com.spotify.music", SpannableString("Styled 2"), "Plain")
        assertEquals("Styled 2", activity.binding.tvPlayer.text.toString())
        assertEquals("Plain", activity.binding.tvArtistName.text.toString())
        // Rule: a notification without title and text is not sent on.
        post("com.spotify.music", null, null)
        assertEquals("Styled 2", activity.binding.tvPlayer.text.toString())
    }

    // The music notification found when the listener connects is shown on resume, and cleared on stop.
    @Test
    fun connectedListenerFillsNowPlaying() {
        val service = Robolectric.buildService(MusicNotificationListenerService::class.java).create().get()
        // These are the active notifications the listener finds on connect: a chat app's, a music
        // app's with no title or text, and one that carries a track.
        shadowOf(service).addActiveNotification("com.example.chat", 1, music("Hi", "Friend"))
        // A music app's notification without title and text is passed over.
        shadowOf(service).addActiveNotification("com.spotify.music", 3, music(null, null))
        shadowOf(service).addActiveNotification("org.videolan.vlc", 2, music("Track", "Singer"))
        // The track is picked before any activity exists, and the activity created next shows it
        // when it resumes.
        service.onListenerConnected()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val binding = controller.get().binding
        assertEquals("Track", binding.tvPlayer.text.toString())
        assertEquals("Singer", binding.tvArtistName.text.toString())
        // While a track is shown, the open-player hint is hidden.
        assertEquals(View.GONE, binding.tvOpenPlayer.visibility)
        controller.pause().stop()
        // Stopping the activity clears the now-playing entry held by the shared
        // MusicNotificationData instance.
        assertNull(MusicNotificationData.getInstance().musicNotificationPlay)
    }

    // With STATUS_SWITCH_BASS set the banner is set up, and the activity lives and dies cleanly.
    @Test
    fun bannerLifecycle() {
        // Sets the STATUS_SWITCH_BASS flag, which GuideTest shows the bass guide setting, before
        // the activity starts.
        app.getSharedPreferences("Equalize.data", 0).edit().putString("STATUS_SWITCH_BASS", "1").commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val adView = controller.get().binding.adViewContainer.getChildAt(0) as AdManagerAdView
        assertEquals(app.getString(R.string.main_banner_id), adView.adUnitId)
        // Runs a full pause and resume before teardown, then idle(1000) runs tasks posted for up
        // to a second after destroy, which must not crash.
        controller.pause().resume().pause().stop().destroy()
        idle(1000)
        assertTrue(controller.get().isDestroyed)
    }

    // MainActivity starts PlayService, which posts its notification on create and cancels all when the task
    // is removed.
    @Test
    fun playServiceNotification() {
        val nm = app.getSystemService(NotificationManager::class.java)
        start(false)
        // Pops started services in order until PlayService turns up. The sequence ends at the
        // first null, so first throws if PlayService was never started.
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component!!.className == PlayService::class.java.name }
        val service = Robolectric.buildService(PlayService::class.java, started).create().get()
        // PlayService posted notification 111 on channel "channelid" when it was created.
        assertEquals("channelid", shadowOf(nm).getNotification(111).channelId)
        // Removing the task cancels all of the app's notifications.
        service.onTaskRemoved(Intent())
        assertTrue(shadowOf(nm).allNotifications.isEmpty())
    }
}
