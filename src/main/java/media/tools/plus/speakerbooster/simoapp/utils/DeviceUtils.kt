/*
 * Reads the current window's pixel size and hides the navigation bar for an Activity. Each method
 * picks by SDK level between the Android R window APIs and the older Display and
 * systemUiVisibility APIs. None of them keeps state.
 */
package media.tools.plus.speakerbooster.simoapp.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

object DeviceUtils {
    fun getScreenHeight(activity: Activity): Int {
        val height: Int
        // On R and later the window bounds include system bar areas, which getMetrics may leave
        // out. The two branches can therefore return different heights on the same screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            height = windowMetrics.bounds.height()

        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            height = displayMetrics.heightPixels
        }

        return height
    }

    fun getScreenWidth(activity: Activity): Int {
        val width: Int
        // Same version split as getScreenHeight, returning the width instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            width = windowMetrics.bounds.width()

        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
        }

        return width
    }

    fun hideNavBarInActivity(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // With false, content draws behind the system bars, so layouts must apply insets
            // themselves.
            activity.window?.setDecorFitsSystemWindows(false)
            if (activity.window?.insetsController != null) {
                activity.window?.insetsController?.apply {
                    // A swipe from the edge shows the bars briefly, and they hide again on their
                    // own.
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    hide(WindowInsets.Type.navigationBars())
                }
            }
        } else {
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            activity.window.apply {
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the transparent statusBarColor
                // to take effect.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
            }

            // LAYOUT_HIDE_NAVIGATION lays content out as if the bar were gone, so the layout does
            // not jump. Because IMMERSIVE is not the sticky variant, a swipe reveals the bar and
            // it stays until these flags are set again.
            activity.window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE
            )
        }
    }
}
