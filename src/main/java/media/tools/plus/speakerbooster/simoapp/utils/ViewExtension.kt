/*
 * Converts Float values between density-independent pixels and pixels using system display
 * metrics.
 */
package media.tools.plus.speakerbooster.simoapp.utils

import android.content.res.Resources

val Float.dp: Float get() = (this / (Resources.getSystem().displayMetrics.densityDpi / 160f))
val Float.px: Float get() = (this * Resources.getSystem().displayMetrics.density)
