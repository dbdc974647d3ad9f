// Stand-in for the Mobile Ads SDK's MobileAds entry point: no ad service here, so initializing
// only reports completion and the request configuration is kept for later requests.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    fun interface OnInitializationCompleteListener {
        fun onInitializationComplete()
    }

    private var requestConfiguration: RequestConfiguration? = null

    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete()
    }

    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }
}
