package media.tools.plus.speakerbooster.simoapp.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

@SuppressLint("CommitPrefEdits")
class SharePrefs(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)

    companion object {
        private var instance: SharePrefs? = null
        const val PREFERENCE = "BassBoost"

        // The instance is built from the first context passed in, and later contexts are ignored.
        fun getInstance(context: Context): SharePrefs? {
            if (instance == null) {
                instance = SharePrefs(context)
            }
            return instance
        }
    }

    /**
     * Missing keys read as false, 0 or an empty string.
     */
    fun getBoolean(str: String?): Boolean {
        return sharedPreferences.getBoolean(str, false)
    }

    fun getInt(str: String?): Int {
        return sharedPreferences.getInt(str, 0)
    }

    fun getString(str: String?): String? {
        return sharedPreferences.getString(str, "")
    }

    /**
     * A null value throws at !! before anything is written, and apply saves in the background.
     */
    fun putBoolean(str: String?, value: Boolean?) {
        sharedPreferences.edit()
            .putBoolean(str, value!!)
            .apply()
    }

    fun putInt(str: String?, value: Int?) {
        sharedPreferences.edit()
            .putInt(str, value!!)
            .apply()
    }

    /**
     * Passing a null value removes the key.
     */
    fun putString(str: String?, value: String?) {
        sharedPreferences.edit()
            .putString(str, value)
            .apply()
    }
}
