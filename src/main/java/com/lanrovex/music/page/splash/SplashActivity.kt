/*
 * Runs the launch screen. It forwards any "scheme" extra as an external VIEW intent, fires a
 * config request whose result is ignored, and closes itself 100 ms after loading starts, with a
 * fade. setupApp, an override the base activity invokes, restores the ad user type, starts an
 * interstitial ad load, sets up full-screen mode and reports first-open and daily-first-open
 * events. The two date strings below are the only state this class keeps between launches, and
 * each event fires only while its string is empty or stale. handleSchemeIntent runs both from
 * startLoading and on every new intent, so a scheme is handled whether the activity is fresh or
 * reused.
 */
package com.lanrovex.music.page.splash

import adlistener.AdLoaderListener
import app.ads.AdManager
import app.ads.AdUserTypeCallback
import app.ads.reportEvent
import android.content.Intent
import android.net.Uri
import com.intlscapp.tymusic.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CountdownBinding
import app.music.netcalls.ApiFactory
import com.gyf.immersionbar.OSUtils
import uf.WebViewUtils
import app.utils.PreferenceDelegate
import app.utils.TimeFormatUtils
import utils.MmkvProperty

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    /**
     * Date of the first launch, written once after APP_FIRST_OPEN is reported; empty means that
     * event has not been sent yet.
     */
    var firstOpenTime: String? by MmkvProperty("app_first_open_time", "")
    /**
     * Date of the latest reported launch; any value that differs from today's formatted date makes
     * setupApp report APP_DAILY_FIRST_OPEN again.
     */
    var dailyFirstOpenTime: String? by MmkvProperty("app_daily_first_open_time", "")

    /**
     * 获取闪屏页布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun isSplashEnabled() = true


    /**
     * 闪屏页屏蔽返回键
     */
    override fun onBackPressed() {
    }

    override fun finish() {
        super.finish()
        // Replaces the default closing animation with a cross-fade, including for the finish in
        // handleSchemeIntent and the delayed one in startLoading.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleSchemeIntent reads the activity's intent, so the new one must be stored first or
        // the previous extras would be checked again.
        setIntent(intent)
        handleSchemeIntent()
    }

    override fun startLoading() {
        handleSchemeIntent()
        val model = netViewModel()
        // Both callbacks are empty, so a failed config load never holds up or changes the splash
        // flow.
        model.request { model.loadConfig() }.apply {
            onSuccess = {}
            onError = { _, _ -> }
        }
        (binding() as CountdownBinding).container.postDelayed({
            finish()
        }, 100)
    }

    /**
     * 初始化广告、全屏显示并上报打开事件
     */
    override fun setupApp() {
        // Reads the cached ad user type, falling back to AdManager.defaultUserType, so ads have a
        // type before the network answer below arrives.
        val adUserType by PreferenceDelegate("ad_user_type", AdManager.defaultUserType)
        AdManager.userType = adUserType
        // Asynchronous, and AdUserTypeCallback handles the response, so AdManager.userType may
        // still change after this method returns.
        ApiFactory.createMusicApi().getAdUserType().enqueue(AdUserTypeCallback())
        // When createInterstitialLoader returns null, adLoader becomes null and the load call
        // below is skipped by the safe call.
        AdManager.adLoader = AdManager.createInterstitialLoader(this)?.also {
            val listener = AdLoaderListener(it)
            // The contains check relies on AdLoaderListener equality, so a loader that already
            // holds an equal listener does not get a second one.
            if (!it.listeners.contains(listener)) {
                it.listeners.add(listener)
            }
        }
        AdManager.adLoader?.load()

        window?.setBackgroundDrawable(null)

        WebViewUtils.of(this).apply {
            params.fullScreen = true
            params.hideMode = 3
            if (OSUtils.isEMUI3_x()) {
                // The expression is true for hideMode 2 or 3, so with the 3 set above it turns
                // navigation hiding on, but only on EMUI 3.x.
                params.hideNavigation =
                    params.hideMode == 2
                            ||
                            params.hideMode == 3
            }
        }.init()

        val date = TimeFormatUtils.formatDate(System.currentTimeMillis())
        // After reporting, firstOpenTime holds today's date, so this branch is not entered again
        // while that value stays stored.
        if (firstOpenTime.isNullOrEmpty()) {
            val installTime = packageManager
                .getPackageInfo("com.intlscapp.tymusic", 0).firstInstallTime
                .let { TimeFormatUtils.simpleDateFormatStr.format(it) }
            val openTime = TimeFormatUtils.formatDate(System.currentTimeMillis())
            reportEvent(
                "APP_FIRST_OPEN", "", mapOf(
                    "app_install_time" to installTime,
                    "open_time" to openTime
                )
            )
            firstOpenTime = date
        }
        // Compares today's date string with the stored one, so the event fires at most once per
        // distinct date, e.g. on the first launch after the stored date stops matching today.
        if (dailyFirstOpenTime.isNullOrEmpty() || dailyFirstOpenTime != date) {
            val openTime = TimeFormatUtils.formatDate(System.currentTimeMillis())
            reportEvent(
                "APP_DAILY_FIRST_OPEN", "", mapOf(
                    "open_time" to openTime
                )
            )
            dailyFirstOpenTime = date
        }
    }

    /**
     * Opens the URI from a "scheme" extra in whatever handles ACTION_VIEW and closes the splash;
     * without that extra it does nothing.
     */
    fun handleSchemeIntent() {
        // Any exception, such as no activity being able to handle the URI, is dropped and the
        // splash carries on as normal.
        try {
            val scheme = intent.extras?.getString("scheme")
            if (scheme != null) {
                val externalIntent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
                // If the target activity is already in its task, the activities above it are
                // cleared.
                externalIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(externalIntent)
                finish()
            }
        } catch (e: Exception) {

        }
    }
}
