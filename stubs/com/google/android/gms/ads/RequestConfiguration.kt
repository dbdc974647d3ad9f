// Stand-in for the Mobile Ads SDK's RequestConfiguration: the settings that apply to later ad
// requests (only the test device ids are used).
package com.google.android.gms.ads

class RequestConfiguration(val testDeviceIds: List<String>) {
    class Builder {
        private var testDeviceIds = emptyList<String>()

        fun setTestDeviceIds(ids: List<String>) = apply { testDeviceIds = ids }

        fun build() = RequestConfiguration(testDeviceIds)
    }
}
