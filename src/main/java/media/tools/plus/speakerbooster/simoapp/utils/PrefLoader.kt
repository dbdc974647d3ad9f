package media.tools.plus.speakerbooster.simoapp.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

/**
 * All values share one private preferences file named by DataFileName.
 */
object PrefLoader {
    var DataFileName = "Equalize.data"
    var sd = "data"
    private var equalizeData: SharedPreferences? = null

    @JvmStatic
    fun loadPref(str: String?, context: Context): Int {
        equalizeData = context.getSharedPreferences(DataFileName, 0)
        var i = 0
        try {
            val prefString = equalizeData!!.getString(str, "0")
            if (prefString != null) {
                i = prefString.toInt()
            }
        } catch (ignored: Exception) {
        }

        return i
    }

    /**
     * A missing key returns an empty string.
     */
    fun loadPrefString(str: String?, context: Context): String? {
        equalizeData = context.getSharedPreferences(DataFileName, 0)
        var s: String? = ""
        try {
            s = equalizeData!!.getString(str, "")
        } catch (ignored: Exception) {
        }

        return s
    }

    /**
     * commit writes synchronously. str2 must be non-null because the value is written first and
     * then the !! in the log call throws.
     */
    fun savePref(str: String?, str2: String?, context: Context) {
        if (equalizeData == null) {
            equalizeData = context.getSharedPreferences(DataFileName, 0)
        }
        val edit = equalizeData!!.edit()
        edit.putString(str, str2)
        edit.commit()
        Log.e("prefloader", str2!!)
    }

    fun savePrefString(str: String?, str2: String?, context: Context) {
        if (equalizeData == null) {
            equalizeData = context.getSharedPreferences(DataFileName, 0)
        }
        val edit = equalizeData!!.edit()
        edit.putString(str, str2)
        edit.commit()
        Log.e("prefloader", str2!!)
    }
}
