/*
 * Returns the full display height in pixels for the given context. It uses Context.display on R
 * and later, and the WindowManager default display before that.
 */
package media.tools.plus.speakerbooster.simoapp.utils

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

class ScreenUtils(private val context: Context) {

    fun getScreenHeight(): Int {
        val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display
        } else {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        }

        val displayMetrics = DisplayMetrics()
        // getRealMetrics includes system decoration, while getMetrics may exclude it, so results
        // can differ across versions. If display is null, heightPixels keeps its default and 0 is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealMetrics(displayMetrics)
        } else {
            display?.getMetrics(displayMetrics)
        }

        return displayMetrics.heightPixels
    }
}
