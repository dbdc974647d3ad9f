// Stand-in for the Mobile Ads SDK's AdManagerAdView: a banner slot. No ad service is rebuilt, so
// no load is ever filled and the banner stays empty, taking no room.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdSize

class AdManagerAdView(context: Context) : View(context) {
    var adUnitId = ""

    // Nothing is ever filled, so neither the size nor a load changes what is shown.
    fun setAdSize(size: AdSize) {}

    fun loadAd(request: AdManagerAdRequest) {}

    fun pause() {}

    fun resume() {}

    fun destroy() {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(0, 0)
}
