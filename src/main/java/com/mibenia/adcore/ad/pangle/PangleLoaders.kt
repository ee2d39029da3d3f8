package com.mibenia.adcore.ad.pangle

import adloader.AdLoader
import android.app.Activity
import android.app.Application

/**
 * Pangle slots. Pangle's SDK is a stand-in here that starts and serves no ads (see stubs/), so a
 * load ends in the same no-fill error that the other loaders report.
 */
abstract class PangleLoader(application: Application, activity: Activity?, placementId: String) :
    AdLoader(application, activity, placementId) {
    override fun isReady(): Boolean = false

    override fun load() {
        adUnitId = placementId
        listeners.forEach { it.onLoading() }
        listeners.forEach { it.onError(-1000, "ad not fill") }
    }

    override fun show(activity: Activity?): Boolean {
        listeners.forEach { it.onError(-1000, "show ad but ad not fill") }
        return false
    }

    override fun release() {
    }
}

class PangleBannerLoader(application: Application, activity: Activity?, placementId: String) :
    PangleLoader(application, activity, placementId)

class PangleInterstitialLoader(application: Application, activity: Activity?, placementId: String) :
    PangleLoader(application, activity, placementId)
