/*
 * Watches the status bar for notifications from a fixed list of music player packages and pulls
 * the track title and text out of their extras. When the listener connects, it scans the
 * notifications already showing and stores the first usable title and text pair in the
 * MusicNotificationData singleton. After that, each newly posted matching notification is sent out
 * as a local broadcast instead. Both paths read the String extras first and fall back to the
 * CharSequence extras, and nothing is published unless both values are non-empty.
 */
package media.tools.plus.speakerbooster.simoapp.service

import android.app.Notification
import android.content.Intent
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import media.tools.plus.speakerbooster.simoapp.activity.MyApplication
import media.tools.plus.speakerbooster.simoapp.data.MusicNotificationData
import media.tools.plus.speakerbooster.simoapp.model.MusicNotificationPlay

class MusicNotificationListenerService : NotificationListenerService() {

    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    override fun onListenerConnected() {
        super.onListenerConnected()

        // Get all active notifications
        val notifications = activeNotifications!!

        // Notifications are checked in the order the system returns them, and the break below
        // keeps only the first usable one; with two players showing, the earlier one in the array
        // wins.
        for (sbn in notifications) {
            val packageName = sbn.packageName
            if (isMusicPlayerApp(packageName)) {
                val notification = sbn.notification
                // A missing extra reads as empty.
                val title = notification.extras?.getString(Notification.EXTRA_TITLE).orEmpty()
                val text = notification.extras?.getString(Notification.EXTRA_TEXT).orEmpty()
                // The fallback runs when either string extra is missing or empty.
                if (title.isEmpty() || text.isEmpty()) {
                    // Fall back to the char sequence extras when the string extras are missing
                    val alternativeTitle = notification.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString().orEmpty()
                    val alternativeText = notification.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString().orEmpty()
                    if (alternativeTitle.isNotEmpty() && alternativeText.isNotEmpty()) {
                        // Connect-time results go to the shared singleton, not to the INFO_MUSIC
                        // broadcast, so code that needs the track already playing must read
                        // MusicNotificationData.
                        MusicNotificationData.getInstance().setMusicPlay(MusicNotificationPlay(alternativeTitle, alternativeText))
                        break
                    }
                } else if (title.isNotEmpty() && text.isNotEmpty()) {
                    MusicNotificationData.getInstance().setMusicPlay(MusicNotificationPlay(title, text))
                    break
                }
            }
        }
    }


    /**
     * Runs for every post, including repeated updates of the same notification, so a receiver can
     * get the same title and text more than once; nothing is stored in MusicNotificationData here.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val packageName = sbn.packageName
        if (isMusicPlayerApp(packageName)) {
            val notification = sbn.notification
            val title = notification.extras?.getString(Notification.EXTRA_TITLE).orEmpty()
            val text = notification.extras?.getString(Notification.EXTRA_TEXT).orEmpty()
            // Bundle.getString returns null when the extra holds a non-String CharSequence such as
            // styled text, which is why this branch rereads both keys with getCharSequence.
            if (title.isEmpty() || text.isEmpty()) {
                // Fall back to the char sequence extras when the string extras are missing
                val alternativeTitle = notification.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString().orEmpty()
                val alternativeText = notification.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString().orEmpty()
                // If only one value is present, for example a title with no text, nothing is
                // broadcast.
                if (alternativeTitle.isNotEmpty() && alternativeText.isNotEmpty()) {
                    sendBroadcast(alternativeTitle, alternativeText)
                }
            } else if (title.isNotEmpty() && text.isNotEmpty()) {
                sendBroadcast(title, text)
            }
        }
    }

    /**
     * Exact, case-sensitive match against the package name, with the list rebuilt on each call;
     * packages absent from it are ignored even if they play audio.
     */
    private fun isMusicPlayerApp(packageName: String): Boolean {
        val musicPlayerApps = listOf(
            "com.android.music",
            "com.htc.music",
            "fm.last.android",
            "com.sec.android.app.music",
            "com.nullsoft.winamp",
            "com.amazon.mp3",
            "com.miui.player",
            "com.real.IMP",
            "com.sonyericsson.music",
            "com.rdio.android",
            "com.samsung.sec.android.MusicPlayer",
            "com.sec.android.app.music",
            "com.nullsoft.winamp",
            "com.andrew.apollo",
            "com.amazon.mp3",
            "com.rhapsody",
            "fm.last.android",
            "com.adam.aslfms",
            "net.jjc1138.android.scrobbler",
            "com.maxmpz.audioplayer",
            "com.spotify.music",
            "com.soundcloud.android",
            "com.google.android.apps.youtube.music",
            "com.apple.android.music",
            "musicplayer.musicapps.music.mp3player",
            "free.tube.premium.advanced.tuber",
            "com.google.android.music",
            "deezer.android.app",
            "com.aspiro.tidal",
            "com.pandora.android",
            "com.shazam.android",
            "com.musixmatch.android.lyrify",
            "com.maxmpz.audioplayer",
            "com.tbig.playerpro",
            "com.jetappfactory.jetaudio",
            "com.n7mobile.nplayer",
            "org.videolan.vlc",
            )
        return musicPlayerApps.contains(packageName)
    }

    /**
     * LocalBroadcastManager delivers only to receivers in this process registered for INFO_MUSIC,
     * and the notification text is sent under ARTIST_NAME.
     */
    private fun sendBroadcast(title: String, text: String) {
        LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(
            Intent("INFO_MUSIC")
                .putExtra("SONG_TITLE", title)
                .putExtra("ARTIST_NAME", text)
        )
    }
}
