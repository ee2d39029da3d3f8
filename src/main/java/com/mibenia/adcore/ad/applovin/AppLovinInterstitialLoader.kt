/*
 * Wraps an AppLovin MAX full-screen interstitial in the AdLoader contract. The first load()
 * creates the MaxInterstitialAd and one SDK listener that forwards each event to the registered
 * load listeners. Later load() calls reuse that same ad object and only call loadAd again. show()
 * displays the ad only when the SDK reports it ready. When the ad closes, the loader calls
 * reset().
 */
package com.mibenia.adcore.ad.applovin

import android.app.Activity
import android.app.Application
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import adloader.AdLoader

class AppLovinInterstitialLoader(
    application: Application,
    activity: Activity?,
    placementId: String
) :
    AdLoader(application, activity, placementId) {
    /**
     * Created once, on the first load(), and kept across later loads.
     */
    var interstitialAd: MaxInterstitialAd? = null
    /**
     * The SDK listener attached to interstitialAd; it is set only in the branch that creates the
     * ad.
     */
    var listener: MaxAdListener? = null

    /**
     * Asks the SDK's isReady, so the result becomes true only after a load has finished and stays
     * false once the ad has been shown.
     */
    override fun isReady(): Boolean {
        return interstitialAd != null && interstitialAd!!.isReady
    }

    override fun release() {
        interstitialAd?.destroy()
    }

    override fun load() {
        adUnitId = placementId
        for (loadListener in listeners) {
            loadListener.onLoading()
        }
        // On a repeat load the existing ad and its listener are reused; only a fresh load is
        // requested.
        if (interstitialAd != null) {
            interstitialAd?.loadAd();
        } else {
            // The ad is built with the activity given to the constructor, while the banner loaders
            // use the application.
            interstitialAd = MaxInterstitialAd(adUnitId, activity)
            listener = object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd?) {
                    for (loadListener in listeners) {
                        loadListener.onLoaded()
                    }
                }

                override fun onAdDisplayed(ad: MaxAd?) {
                    for (loadListener in listeners) {
                        loadListener.onDisplayed()
                    }
                }

                override fun onAdHidden(ad: MaxAd?) {
                    for (loadListener in listeners) {
                        loadListener.onHidden()
                    }
                    // After listeners hear onHidden, reset() runs, so the loader is reset only
                    // after the ad has closed.
                    reset()
                }

                override fun onAdClicked(ad: MaxAd?) {
                    for (loadListener in listeners) {
                        loadListener.onClick()
                    }
                }

                override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                    for (loadListener in listeners) {
                        loadListener.onError(error?.code, error?.message)
                    }
                }

                override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                    for (loadListener in listeners) {
                        loadListener.onError(error?.code, error?.message)
                    }
                }
            }
            // The listener is attached before loadAd so that the load's own callbacks reach it.
            interstitialAd?.setListener(listener)
            interstitialAd?.loadAd()
        }
    }

    /**
     * Takes the same readiness test as isReady(); a missing or unloaded ad reports code -1000 and
     * returns false.
     */
    override fun show(activity: Activity?): Boolean {
        if (interstitialAd == null || !interstitialAd!!.isReady) {
            for (loadListener in listeners) {
                loadListener.onError(-1000, "show ad but ad not fill")
            }
            return false
        } else {
            interstitialAd?.showAd()
            return true
        }
    }
}
