/*
 * Converts density-independent pixels to screen pixels, truncating toward zero; for example, 10 dp
 * at density 2.75 gives 27 px.
 */
package media.tools.plus.speakerbooster.simoapp.circularseekbar.extensions

import android.view.View

fun View.dp2Px(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
