// Stand-in for the Mobile Ads SDK's AdManagerInterstitialAd: no ad service is rebuilt, so every
// load reports no fill and no ad instance ever exists.
package com.google.android.gms.ads.admanager

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

abstract class AdManagerInterstitialAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            request: AdManagerAdRequest,
            callback: AdManagerInterstitialAdLoadCallback,
        ) {
            callback.onAdFailedToLoad(LoadAdError(3, "No fill"))
        }
    }
}

open class AdManagerInterstitialAdLoadCallback {
    open fun onAdLoaded(ad: AdManagerInterstitialAd) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
