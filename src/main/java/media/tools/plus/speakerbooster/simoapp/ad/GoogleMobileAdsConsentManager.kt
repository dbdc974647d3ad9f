/*
 * Wraps the consent SDK's ConsentInformation in one shared instance. canRequestAds and
 * isPrivacyOptionsRequired read its current state, while gatherConsent refreshes that state and
 * then loads and shows the consent form when one is required.
 */
package media.tools.plus.speakerbooster.simoapp.ad

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's consent through the consent SDK, shared by the activities that show ads.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation = UserMessagingPlatform.getConsentInformation(context)

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Updates the consent information, then shows the consent form if one is required. The
     * listener gets the error of whichever step failed, or null.
     */
    fun gatherConsent(activity: Activity, onConsentGatheringCompleteListener: (FormError?) -> Unit) {
        // The success callback chains into the form step, and the failure callback is the listener
        // itself, so the listener ends both paths.
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, onConsentGatheringCompleteListener) },
            onConsentGatheringCompleteListener,
        )
    }

    companion object {
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * The first call creates the instance from its context; later calls return that instance
         * whatever context they pass.
         */
        fun getInstance(context: Context) =
            instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
    }
}
