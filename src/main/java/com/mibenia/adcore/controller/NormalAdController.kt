package com.mibenia.adcore.controller

import adloader.AdLoader
import adtask.LoaderTask
import adtimer.AdCountDownTimer
import android.app.Activity
import android.app.Dialog

/**
 * One show of loader's interstitial at the place named tag: the hint dialog, the countdown before
 * the ad, and the loader tasks that run once the show ends.
 */
class NormalAdController(val activity: Activity, val loader: AdLoader, val tag: String) {
    val loaders = mutableListOf<LoaderTask>()
    var dialog: Dialog? = null
    var timer: AdCountDownTimer? = null

    /** True once a show has begun here, that is, its hint dialog or countdown exists. */
    fun isShowing(): Boolean = dialog != null || timer != null

    /** Ends the show: the hint dialog and the countdown go, and each loader task is scheduled. */
    fun cancelShow() {
        dialog?.dismiss()
        dialog = null
        timer?.cancel()
        timer = null
        loaders.forEach { it.schedule() }
    }
}
