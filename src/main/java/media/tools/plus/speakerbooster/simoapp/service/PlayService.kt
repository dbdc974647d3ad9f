/*
 * Keeps a low-priority notification posted while the service exists, and tapping it opens
 * MainActivity. onCreate sets up the channel on Android O and later and the builder, then posts
 * the notification under NOTIFICATION_ID. The manager and builder are kept in companion fields
 * shared by every instance, and onTaskRemoved uses that manager to clear the app's notifications
 * when the task is removed.
 */
package media.tools.plus.speakerbooster.simoapp.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import media.tools.plus.speakerbooster.simoapp.R
import media.tools.plus.speakerbooster.simoapp.activity.MainActivity

class PlayService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // On O and later the channel importance, not setPriority, decides how the notification is
        // shown, and every post uses this one fixed channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "channelid"
            val channelName = "channelname"
            val channel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.setShowBadge(false)
            notificationManager!!.createNotificationChannel(channel)
            mBuilder = Notification.Builder(this, channelId)
        } else {
            mBuilder = Notification.Builder(this)
        }

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; with request code
        // 0 and the same Intent, repeated calls match the same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        mBuilder!!.setContentIntent(pendingIntent)

        mBuilder!!.setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setOngoing(true)
            .setSound(null)
            .setVibrate(null)
            .setPriority(Notification.PRIORITY_MIN)
            .setTicker(resources.getString(R.string.app_name))
            .build()
        notificationManager!!.notify(NOTIFICATION_ID, mBuilder!!.build())
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSelf()
    }

    override fun onTaskRemoved(intent: Intent) {
        super.onTaskRemoved(intent)
        stopSelf()
        // cancelAll removes every notification this app posted, not only NOTIFICATION_ID; the !!
        // relies on onCreate having set the manager first.
        notificationManager!!.cancelAll()
    }

    companion object {
        var NOTIFICATION_ID: Int = 111
        var notificationManager: NotificationManager? = null
        var mBuilder: Notification.Builder? = null
    }

}
