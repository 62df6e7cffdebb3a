/*
 * Application class that stores itself as the global instance when constructed. On create it
 * installs multidex, starts the Audience Network and Mobile Ads SDKs, and registers one test
 * device id for ad requests.
 */
package com.syrato.languagetranslator

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

class Mypp : app.ads.HiltBaseApplication() {
    companion object {
        private var current: Mypp? = null

        /** Read by the ad SDK initialisation listener (app/ads/AdsInitListener). */
        @JvmField
        var counter: Int = 0

        /**
         * Fails with a cast error if read before any Mypp has been constructed.
         */
        val instance: Mypp
            get() = current as Mypp
    }

    init {
        current = this
    }
    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)// Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this)

        MobileAds.initialize(this, NoOpInitListener)
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(  listOf("8D34FE73C129DB8BB709AA46F3572735"))
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
    }
}
