/*
 * Holds one helper that sends the app's name and store page as plain text through the system share
 * sheet.
 */
package media.tools.plus.speakerbooster.simoapp.utils

import android.app.Activity
import android.content.Intent

import media.tools.plus.speakerbooster.simoapp.R

object Utils {

    /** Opens a share chooser with the app's name and its store link. */
    fun shareApp(activity: Activity) {
        val name = activity.getString(R.string.app_name)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, name)
        intent.putExtra(
            Intent.EXTRA_TEXT,
            name + "\nhttps://play.google.com/store/apps/details?id=" + activity.packageName
        )
        // createChooser makes the system show the app picker every time rather than use a saved
        // default.
        activity.startActivity(Intent.createChooser(intent, "Share $name"))
    }
}
