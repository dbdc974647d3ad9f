/*
 * Stores values as strings in the Equalize.data preferences file and reads them back as an Int or
 * a String. The file handle is cached in equalizeData. The loaders reopen it on every call, while
 * the savers open it only if nothing has loaded or saved yet.
 */
package media.tools.plus.speakerbooster.simoapp.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

object PrefLoader {
    var DataFileName = "Equalize.data"
    var sd = "data"
    private var equalizeData: SharedPreferences? = null

    @JvmStatic
    fun loadPref(key: String?, context: Context): Int {
        // Mode 0 is MODE_PRIVATE.
        equalizeData = context.getSharedPreferences(DataFileName, 0)
        var value = 0
        try {
            // A missing key yields the default "0", giving 0. A stored non-numeric string such as
            // "abc" makes toInt throw, and the catch also leaves 0.
            val prefString = equalizeData!!.getString(key, "0")
            if (prefString != null) {
                value = prefString.toInt()
            }
        } catch (ignored: Exception) {
        }

        return value
    }

    fun loadPrefString(key: String?, context: Context): String? {
        equalizeData = context.getSharedPreferences(DataFileName, 0)
        var value: String? = ""
        try {
            // A missing key returns the default "".
            value = equalizeData!!.getString(key, "")
        } catch (ignored: Exception) {
        }

        return value
    }

    /**
     * commit writes synchronously. value must be non-null because the value is written first and
     * then the !! in the log call throws.
     */
    fun savePref(key: String?, value: String?, context: Context) {
        if (equalizeData == null) {
            equalizeData = context.getSharedPreferences(DataFileName, 0)
        }
        val edit = equalizeData!!.edit()
        edit.putString(key, value)
        edit.commit()
        Log.e("prefloader", value!!)
    }

    fun savePrefString(key: String?, value: String?, context: Context) {
        if (equalizeData == null) {
            equalizeData = context.getSharedPreferences(DataFileName, 0)
        }
        // Same write path as savePref. Both store strings in the same file, so either loader can
        // read what either saver wrote.
        val edit = equalizeData!!.edit()
        edit.putString(key, value)
        edit.commit()
        Log.e("prefloader", value!!)
    }
}
