/*
 * Loads a Google Mobile Ads banner for one placement and places it into the inherited container as
 * soon as it loads. load builds a fresh AdView on each call, destroying any earlier one, and
 * forwards the ad's click, close, failure and load events to every registered listener. show swaps
 * the banner into the container, or reports error -1000 to listeners when no AdView exists.
 */
package com.mibenia.adcore.ad.admob

import adloader.AdLoader
import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdmobBannerLoader(application: Application, activity: Activity?, placementId: String) : AdLoader(application, activity, placementId) {
    var adView: AdView? = null
    /**
     * True as soon as load has created an AdView, even before any ad content has arrived.
     */
    override fun isReady(): Boolean = adView != null

    override fun release() {
        adView?.destroy()
    }

    override fun load() {
        // When testMode is true, a fixed unit id is used in place of placementId.
        adUnitId = if (testMode) {
            "ca-app-pub-3940256099942544/6300978111"
        } else {
            placementId
        }

        // Listeners hear onLoading before the AdView is created.
        listeners.forEach { it.onLoading() }
        // Destroys the banner from an earlier load so repeated calls do not leave old views
        // loading.
        adView?.destroy()
        adView = AdView(application).apply {
            adUnitId = this@AdmobBannerLoader.adUnitId!!
        }
        adView?.apply {
            adSize = AdSize.BANNER
        }
        adView?.apply {
            adListener = object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    listeners.forEach { it.onClick() }
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    listeners.forEach { it.onHidden() }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    listeners.forEach { it.onError(loadAdError.code, loadAdError.message) }
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    listeners.forEach { it.onLoaded() }
                    // Displays at once on load; show here does not use its activity argument, so
                    // null is passed.
                    show(null)
                }
            }
        }
        adView?.apply {
            val adRequest = AdRequest.Builder()
                .build()
            loadAd(adRequest)
        }
    }

    override fun show(activity: Activity?): Boolean {
        return if (adView != null) {
            container?.removeAllViews()
            container?.addView(adView)
            true
        } else {
            listeners.forEach { it.onError(-1000, "show ad but ad not fill") }
            false
        }
    }
}
