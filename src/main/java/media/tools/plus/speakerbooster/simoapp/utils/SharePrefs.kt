/*
 * Wraps the private BassBoost preferences file with typed getters and setters, shared through a
 * lazily created singleton. The getters return false, 0 or "" when a key is absent. The setters
 * use apply, so they return before the disk write finishes.
 */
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

        // The first caller's context creates the instance, and later calls ignore their context.
        // Once created, the instance is returned on every call.
        fun getInstance(context: Context): SharePrefs? {
            if (instance == null) {
                instance = SharePrefs(context)
            }
            return instance
        }
    }

    fun getBoolean(key: String?): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun getInt(key: String?): Int {
        return sharedPreferences.getInt(key, 0)
    }

    fun getString(key: String?): String? {
        return sharedPreferences.getString(key, "")
    }

    fun putBoolean(key: String?, value: Boolean?) {
        // value!! throws on null before anything is written, so callers must pass a non-null
        // value.
        sharedPreferences.edit()
            .putBoolean(key, value!!)
            .apply()
    }

    fun putInt(key: String?, value: Int?) {
        sharedPreferences.edit()
            .putInt(key, value!!)
            .apply()
    }

    /**
     * Passing a null value removes the key, so getString returns "" afterwards.
     */
    fun putString(key: String?, value: String?) {
        sharedPreferences.edit()
            .putString(key, value)
            .apply()
    }
}
