// Stand-in for the Mobile Ads SDK's AdSize: a banner size in dp.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** A banner as wide as [width] dp: 50 dp high, 90 dp from tablet widths (728 dp) up. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, if (width >= 728) 90 else 50)
    }
}
