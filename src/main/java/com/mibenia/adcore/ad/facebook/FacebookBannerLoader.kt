/*
 * Wraps an Audience Network banner (AdView) in the AdLoader contract. Each load() destroys the
 * earlier view, makes a new 50 dp AdView and loads it with a fresh listener. A successful load
 * calls show(), which puts the view into the container. Because this SDK listener has no display
 * callback, show() itself tells the listeners the banner is displayed.
 */
package com.mibenia.adcore.ad.facebook

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import adloader.AdLoader

class FacebookBannerLoader(
    application: Application,
    activity: Activity?,
    placementId: String
) :
    AdLoader(application, activity, placementId) {
    /**
     * View and listener from the latest load(); each load() replaces both.
     */
    var adView: AdView? = null
    var listener: AdListener? = null

    /**
     * True from the moment load() creates the view, before the network load ends.
     */
    override fun isReady(): Boolean {
        return adView != null
    }

    override fun release() {
        adView?.destroy()
    }

    override fun load() {
        adUnitId = placementId
        for (loadListener in listeners) {
            loadListener.onLoading()
        }
        // The previous view is destroyed before the field is overwritten.
        adView?.destroy()
        // The SDK's fixed 50 dp banner height, the same height the AppLovin banner sets by hand.
        adView = AdView(application, adUnitId, AdSize.BANNER_HEIGHT_50)
        listener = object : AdListener {
            override fun onError(ad: Ad?, adError: AdError?) {
                for (loadListener in listeners) {
                    loadListener.onError(adError?.errorCode, adError?.errorMessage)
                }
            }

            override fun onAdLoaded(ad: Ad?) {
                for (loadListener in listeners) {
                    loadListener.onLoaded()
                }
                // A banner is put into its container as soon as it has loaded
                show(activity)
            }

            override fun onAdClicked(ad: Ad?) {
                for (loadListener in listeners) {
                    loadListener.onClick()
                }
            }

            override fun onLoggingImpression(ad: Ad?) {
            }

        }
        // The listener travels inside the load config built from this view, not through a setter.
        adView?.loadAd(
            adView?.buildLoadAdConfig()?.withAdListener(listener)?.build()
        )
    }

    override fun show(activity: Activity?): Boolean {
        return if (isReady()) {
            container?.removeAllViews()
            adView?.let { container?.addView(it) }
            // Listeners hear onDisplayed here, once per show() call, since the AdListener above
            // has no display event.
            for (loadListener in listeners) {
                loadListener.onDisplayed()
            }
            true
        } else {
            for (loadListener in listeners) {
                loadListener.onError(-1000, "show ad but ad not fill");
            }
            false
        }
    }
}
