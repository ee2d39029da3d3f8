/*
 * Wraps an AppLovin MAX banner view behind the shared AdLoader contract: load() reports onLoading,
 * throws away any earlier view, builds a new MaxAdView and starts its load. The SDK listener
 * forwards each MAX event to every registered load listener. A successful load calls show() right
 * away, which puts the view into the loader's container. The view kept in adView is the only state
 * shared between load(), show(), isReady() and release().
 */
package com.mibenia.adcore.ad.applovin

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import adloader.AdLoader

class AppLovinBannerLoader(
    application: Application,
    activity: Activity?,
    placementId: String
) :
    AdLoader(application, activity, placementId) {
    /**
     * Holds the view from the latest load() call; null until load() runs.
     */
    var adView: MaxAdView? = null

    /**
     * Counts a banner as ready once load() has created its view, whether or not the load has
     * finished.
     */
    override fun isReady(): Boolean {
        return adView != null
    }

    override fun release() {
        adView?.destroy()
    }

    /**
     * Every listener hears onLoading before any SDK work starts, so each one sees onLoading before
     * onLoaded or onError.
     */
    override fun load() {
        adUnitId = placementId
        for (loadListener in listeners) {
            loadListener.onLoading()
        }

        // The old view is destroyed before a new one replaces it, so a repeated load() never
        // leaves two live views.
        adView?.destroy()
        adView = MaxAdView(adUnitId, application)
        adView?.setListener(object : MaxAdViewAdListener {
            override fun onAdExpanded(ad: MaxAd?) {
            }

            override fun onAdCollapsed(ad: MaxAd?) {
            }

            override fun onAdLoaded(ad: MaxAd?) {
                for (loadListener in listeners) {
                    loadListener.onLoaded()
                }
                // A banner is put into its container as soon as it has loaded
                show(activity)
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
            }

            override fun onAdClicked(ad: MaxAd?) {
                for (loadListener in listeners) {
                    loadListener.onClick()
                }
            }

            // Code and message are passed on as nullable values, because MAX may supply a null
            // error.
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

        })

        adView?.loadAd()
    }

    /**
     * Returns true only when a view exists; otherwise it reports code -1000 to every listener and
     * returns false.
     */
    override fun show(activity: Activity?): Boolean {
        if (adView != null) {
            // Clearing the container first keeps a reload from stacking a second banner beside the
            // old one.
            container?.removeAllViews()
            // Converts 50 dp into pixels for the current screen; at a display density of 2.0 this
            // gives 100 px.
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 50F, application.resources.displayMetrics
            )
                .toInt()
            adView?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            // Paints the banner area white so it does not show through while empty.
            adView?.setBackgroundColor(Color.parseColor("#ffffff"))
            adView?.let { container?.addView(it) }
            return true
        } else {
            for (loadListener in listeners) {
                loadListener.onError(-1000, "show ad but ad not fill");
            }
        }
        return false
    }
}
