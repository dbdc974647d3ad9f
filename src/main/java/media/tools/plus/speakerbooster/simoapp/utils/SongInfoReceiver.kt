/*
 * init builds a filter from the action list, replaces any earlier receiver, and registers a new
 * one whose onReceive passes two string extras to the callback. release unregisters that receiver
 * and clears the shared field, so the two calls must be paired on the same object.
 */
package media.tools.plus.speakerbooster.simoapp.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Listens for the meta-changed broadcasts that music players send, with "artist" and "track"
 * extras. Only one listener is kept: each init replaces the previous one, and release drops it.
 */
object SongInfoReceiver {
    private val ACTIONS = arrayOf(
        "com.android.music.metachanged",
        "com.android.music.playstatechanged",
        "com.spotify.music.metadatachanged",
        "com.htc.music.metachanged",
        "com.miui.player.metachanged",
        "com.sec.android.app.music.metachanged"
    )
    private var receiver: BroadcastReceiver? = null

    fun init(context: Context, onMetaChanged: OnMetaChanged) {
        // Registered on the application context, so it outlives the caller until replaced or
        // released.
        val app = context.applicationContext
        // Dropping the old receiver first means that repeated init calls never leave two
        // registered at once.
        release(app)
        val filter = IntentFilter()
        ACTIONS.forEach { filter.addAction(it) }
        val newReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // getStringExtra returns null for a missing extra, so either argument may be null.
                onMetaChanged.onMetaChanged(intent.getStringExtra("artist"), intent.getStringExtra("track"))
            }
        }
        receiver = newReceiver
        // Broadcasts come from other apps, so on API 33+ the receiver must be exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(newReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            app.registerReceiver(newReceiver, filter)
        }
    }

    fun release(context: Context) {
        receiver?.let {
            // A failed unregister, such as for a receiver no longer registered, is swallowed, and
            // the field is cleared anyway.
            try {
                context.applicationContext.unregisterReceiver(it)
            } catch (e: Exception) {
            }
        }
        receiver = null
    }

    interface OnMetaChanged {
        fun onMetaChanged(artistName: String?, songTitle: String?)
    }
}
