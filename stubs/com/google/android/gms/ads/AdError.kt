// Stand-in for the Mobile Ads SDK's AdError and LoadAdError: an error code and its message.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)
