/*
 * Wraps an Audience Network interstitial in the AdLoader contract. Each load() destroys the
 * earlier ad, creates a new InterstitialAd and gives it a new listener through the load config.
 * The listener field therefore always names the latest listener, and the callbacks compare
 * themselves with it. show() displays the ad only when it is loaded and still valid. When the ad
 * is dismissed, the loader calls reset().
 */
package com.mibenia.adcore.ad.facebook

import android.app.Activity
import android.app.Application
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import adloader.AdLoader

class FacebookInterstitialLoader(
    application: Application,
    activity: Activity?,
    placementId: String
) :
    AdLoader(application, activity, placementId) {
    /**
     * Replaced as a pair on every load(), so the listener field always belongs to the current ad.
     */
    var interstitialAd: InterstitialAd? = null
    var listener: InterstitialAdListener? = null

    override fun isReady(): Boolean {
        // The ad must exist, have finished loading, and not have been invalidated by the SDK; all
        // three must hold for true.
        return interstitialAd != null && interstitialAd!!.isAdLoaded && !interstitialAd!!.isAdInvalidated
    }

    override fun release() {
        interstitialAd?.destroy()
    }

    override fun load() {
        adUnitId = placementId
        for (loadListener in listeners) {
            loadListener.onLoading()
        }
        // Destroying the old ad first means a stale ad cannot be shown after a reload.
        interstitialAd?.destroy()
        interstitialAd = InterstitialAd(application, adUnitId)
        // Callbacks of a listener replaced by a later load are ignored
        listener = object : InterstitialAdListener {
            override fun onError(ad: Ad?, adError: AdError?) {
                // Inside the object, hashCode() is the listener's own value, while listener is the
                // loader's field; after a second load() they differ and the call returns.
                if (hashCode() != listener.hashCode()) {
                    return
                }
                for (loadListener in listeners) {
                    loadListener.onError(adError?.errorCode, adError?.errorMessage)
                }
            }

            override fun onAdLoaded(ad: Ad?) {
                if (hashCode() != listener.hashCode()) {
                    return
                }
                for (loadListener in listeners) {
                    loadListener.onLoaded()
                }
            }

            override fun onAdClicked(ad: Ad?) {
                if (hashCode() != listener.hashCode()) {
                    return
                }
                for (loadListener in listeners) {
                    loadListener.onClick()
                }
            }

            override fun onLoggingImpression(ad: Ad?) {
            }

            override fun onInterstitialDisplayed(ad: Ad?) {
                for (loadListener in listeners) {
                    loadListener.onDisplayed()
                }
            }

            override fun onInterstitialDismissed(ad: Ad?) {
                if (hashCode() != listener.hashCode()) {
                    return
                }
                for (loadListener in listeners) {
                    loadListener.onHidden()
                }
                // reset() runs only after every listener has heard onHidden.
                reset()
            }
        }
        interstitialAd?.loadAd(
            interstitialAd?.buildLoadAdConfig()?.withAdListener(listener)?.build()
        )
    }

    /**
     * On failure it reports code -1000, the same value the other loaders use for a show without an
     * ad.
     */
    override fun show(activity: Activity?): Boolean {
        return if (isReady()) {
            interstitialAd?.show()
            true
        } else {
            for (loadListener in listeners) {
                loadListener.onError(-1000, "show ad but ad not fill");
            }
            false
        }
    }
}
