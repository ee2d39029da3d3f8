/*
 * Holds process-wide ad state and shows an ad before running a caller's action. loaderIndex picks
 * the ad network for createLoader and createInterstitialLoader, which build loader objects by
 * reflection. adLoader is the shared loader whose presence turns the ad path on; nothing in this
 * object assigns it. showAdThen runs the action at once when adLoader is null. Otherwise it looks
 * up MainActivity and a live activity in ActivityStack and wraps the loader in a
 * NormalAdController. When the loader is ready, it shows a full-screen hint dialog and starts a
 * countdown timer that receives the action; if not, it runs the action and cancels the show.
 */
package app.ads

import adcallback.AdTimerListener
import adloader.AdLoader
import adtask.LoaderTask
import adtimer.AdCountDownTimer
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.intlscapp.tymusic.R
import com.lanrovex.music.MusicApp
import com.lanrovex.music.page.main.MainActivity
import com.mibenia.adcore.ad.admob.AdmobBannerLoader
import com.mibenia.adcore.ad.admob.AdmobInterstitialLoader
import com.mibenia.adcore.ad.applovin.AppLovinBannerLoader
import com.mibenia.adcore.ad.applovin.AppLovinInterstitialLoader
import com.mibenia.adcore.ad.facebook.FacebookBannerLoader
import com.mibenia.adcore.ad.facebook.FacebookInterstitialLoader
import com.mibenia.adcore.ad.pangle.PangleBannerLoader
import com.mibenia.adcore.ad.pangle.PangleInterstitialLoader
import com.mibenia.adcore.controller.NormalAdController
import app.page.ActivityStack

object AdManager {
    // 用于判断广告开关，为 null 时直接执行回调
    @SuppressLint("StaticFieldLeak")
    var adLoader: AdLoader? = null

    // 1 AdMob
    // 2 AppLovin
    // 3 Pangle
    // 4 Facebook
    var loaderIndex = 1

    /**
     * Both factory methods fall back to this value when loaderIndex is outside 1..4. It is never
     * reassigned in this object, so the fallback recursion ends after one extra call.
     */
    private var defaultLoaderIndex = 1

    // The server's ad user type; the splash reads it from ad_user_type.
    val defaultUserType = 1
    /**
     * Starts at defaultUserType and is not updated anywhere in this object.
     */
    var userType = defaultUserType

    /**
     * Calls the first declared constructor of the chosen banner class by reflection, passing the
     * app context, null and a unit id string. Example: loaderIndex 7 is reset to 1, and the
     * recursive call returns an AdmobBannerLoader.
     */
    fun createLoader(): AdLoader {
        return when (loaderIndex) {
            1 -> {
                AdmobBannerLoader::class.java.declaredConstructors[0].newInstance(
                    MusicApp.context,
                    null,
                    "ADMOB_BANNER_AD_UNIT_ID"
                ) as AdLoader
            }
            2 -> {
                AppLovinBannerLoader::class.java.declaredConstructors[0].newInstance(
                    MusicApp.context,
                    null,
                    "APPLOVIN_BANNER_AD_UNIT_ID"
                ) as AdLoader
            }
            3 -> {
                PangleBannerLoader::class.java.declaredConstructors[0].newInstance(
                    MusicApp.context,
                    null,
                    "PANGLE_BANNER_SLOT_ID"
                ) as AdLoader
            }
            4 -> {
                FacebookBannerLoader::class.java.declaredConstructors[0].newInstance(
                    MusicApp.context,
                    null,
                    "unknown"
                ) as AdLoader
            }
            // 未知的索引恢复为默认值后重新创建
            else -> {
                loaderIndex = defaultLoaderIndex
                createLoader()
            }
        }
    }

    /**
     * Uses the same index selection as createLoader, but for interstitial loaders. Only the
     * AppLovin branch passes activity as the second constructor argument; the other branches pass
     * null.
     */
    fun createInterstitialLoader(activity: Activity): AdLoader {
        return when (loaderIndex) {
            // AdMob
            1 -> {
                AdmobInterstitialLoader::class.java.declaredConstructors[0].newInstance(
                    MusicApp.context,
                    null,
                    "ADMOB_INTERSTITIAL_AD_UNIT_ID"
                ) as AdLoader
            }
            // AppLovin
            2 -> {
                AppLovinInterstitialLoader::class.java.declaredConstructors[0].newInstance(
                    MusicApp.context,
                    activity,
                    "APPLOVIN_INTERSTITIAL_AD_UNIT_ID"
                ) as AdLoader
            }
            // Pangle
            3 -> {
                PangleInterstitialLoader::class.java.declaredConstructors[0].newInstance(
                    MusicApp.context,
                    null,
                    "PANGLE_INTERSTITIAL_SLOT_ID"
                ) as AdLoader
            }
            // Facebook
            4 -> {
                FacebookInterstitialLoader::class.java.declaredConstructors[0].newInstance(
                    MusicApp.context,
                    null,
                    "unknown"
                ) as AdLoader
            }
            // 未知的索引恢复为默认值后重新创建
            else -> {
                loaderIndex = defaultLoaderIndex
                createInterstitialLoader(activity)
            }
        }
    }

    /**
     * Lets Java callers use AdManager.showAdThen directly. The action either runs right away or is
     * handed to the countdown listener; in the dialog branch it is not run directly.
     */
    @JvmStatic
    fun showAdThen(tag: String, action: () -> Unit) {
        // The field is copied into a local so the rest of the method works with one non-null
        // loader.
        val adLoader = adLoader ?: return action()
        val mainActivity = ActivityStack.activities.filterIsInstance<MainActivity>().firstOrNull()

        // The dialog host is the first tracked activity that is not finishing or destroyed, which
        // need not be mainActivity.
        val ac = ActivityStack.activities.find { it != null && !it.isFinishing && !it.isDestroyed }

        if (mainActivity != null) {
            // A new controller is built on each call, wrapping the shared loader together with
            // this tag.
            val adController = NormalAdController(mainActivity, adLoader, tag)
            // 1 AdMob
            // 2 AppLovin
            // 3 Pangle
            // 4 Facebook
            if (loaderIndex != 1) {
                // For every network except AdMob, a LoaderTask built with the value 180000 (3 * 60
                // * 1000) is added unless loaders already contains an equal one.
                val loaderTask = LoaderTask(adLoader, 3 * 60 * 1000L)
                if (!adController.loaders.contains(loaderTask)) {
                    adController.loaders.add(loaderTask)
                }
            }

            // Runs action at once if every tracked activity is finishing or destroyed.
            val topActivity = ac ?: return action()
            // The hint dialog and countdown run only when the loader is ready and isShowing() is
            // false. Every other case runs action immediately and then cancels the show.
            if (adController.loader.isReady && !adController.isShowing())  {
                // The dialog cannot be dismissed by back or by an outside touch. Any exception
                // while creating or sizing it is swallowed, so the timer below still starts.
                try {
                    adController.dialog = Dialog(topActivity, R.style.AdCore_CommonDialogStyle)
                    adController.dialog?.apply {
                        setContentView(R.layout.adcore_dialog_ad_show_hint)
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        show()
                        window?.setBackgroundDrawable(
                            ColorDrawable(
                                Color.TRANSPARENT
                            )
                        )
                        // Width and height are set after show() to the display's full size, so the
                        // transparent dialog covers the screen.
                        val wm = topActivity.windowManager
                        val display = wm.defaultDisplay
                        if (display != null) {
                            val params = window?.attributes
                            params?.height = display.height
                            params?.width = display.width
                            window?.attributes = params
                        }
                    }
                } catch (e: Exception) {
                }
                // The action is handed to the timer's listener along with the controller and the
                // host activity.
                adController.timer =
                    AdCountDownTimer(1000, 100).also { it.listener = AdTimerListener(adController, action, topActivity) }
                adController.timer?.start()
            } else {
                action.invoke()
                adController.cancelShow()
            }
        }
    }
}
