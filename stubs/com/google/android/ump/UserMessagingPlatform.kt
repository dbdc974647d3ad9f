// Stand-in for the User Messaging Platform (consent) SDK: no consent service here, so no consent
// form is ever required or shown, and ads may be requested.
package com.google.android.ump

import android.app.Activity
import android.content.Context

class FormError(val errorCode: Int, val message: String)

class ConsentRequestParameters

class ConsentInformation {
    enum class PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED }

    val privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED

    fun canRequestAds() = true

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: () -> Unit,
        onFailure: (FormError) -> Unit,
    ) = onSuccess()
}

object UserMessagingPlatform {
    private val consentInformation = ConsentInformation()

    fun getConsentInformation(context: Context) = consentInformation

    /** Reports at once: the form is not required, so nothing is shown. */
    fun loadAndShowConsentFormIfRequired(activity: Activity, onDismissed: (FormError?) -> Unit) =
        onDismissed(null)
}
