/*
 * Loads and shows a Google Mobile Ads interstitial for one placement, reporting each stage to the
 * inherited listeners. load starts a request whose callback stores the ad when it arrives; show
 * puts it on screen in the given activity and hooks full-screen events so that dismissal clears
 * the ad and calls reset. isReady is true only from a successful load until the ad is dismissed or
 * fails to show.
 */
package com.mibenia.adcore.ad.admob

import adloader.AdLoader
import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInterstitialLoader(application: Application, activity: Activity?, placementId: String) : AdLoader(application, activity, placementId) {
    var interstitialAd: InterstitialAd? = null
    private var loadCallback: InterstitialAdLoadCallback? = null
    override fun isReady(): Boolean = interstitialAd != null

    override fun load() {
        adUnitId = if (testMode) {
            "ca-app-pub-3940256099942544/1033173712"
        } else {
            placementId
        }
        listeners.forEach { it.onLoading() }
        val adRequest = AdRequest.Builder().build()
        loadCallback = object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Each load stores a new callback object in loadCallback, so results from an
                // earlier request fail this check and are dropped; only the latest request may set
                // interstitialAd or notify listeners.
                if (hashCode() != loadCallback.hashCode()) {
                    return
                }
                interstitialAd = null
                listeners.forEach { it.onError(adError.code, adError.message) }
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                if (hashCode() != loadCallback.hashCode()) {
                    return
                }
                this@AdmobInterstitialLoader.interstitialAd = interstitialAd
                listeners.forEach { it.onLoaded() }
            }
        }
        InterstitialAd.load(application, adUnitId!!, adRequest, loadCallback!!)
    }

    override fun show (activity: Activity?): Boolean {
        return if (interstitialAd != null) {
            // activity must be non-null here; a destroyed or finishing activity yields error -1000
            // and leaves the loaded ad in place for a later show.
            if (activity!!.isDestroyed || activity.isFinishing) {
                listeners.forEach { it.onError(-1000, "show ad but activity finish") }
                return false
            }
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    listeners.forEach { it.onClick() }
                }

                override fun onAdDismissedFullScreenContent() {
                    // Cleared before listeners run, so isReady already reports false inside
                    // onHidden.
                    interstitialAd = null
                    listeners.forEach { it.onHidden() }
                    reset()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitialAd = null
                    listeners.forEach { it.onError(adError.code, adError.message) }
                }

                override fun onAdShowedFullScreenContent() {
                    listeners.forEach { it.onDisplayed() }
                }
            }
            interstitialAd?.show(activity)
            true
        } else {
            listeners.forEach { it.onError(-1000, "show ad but ad not fill") }
            false
        }
    }
    override fun release() {
    }
}
