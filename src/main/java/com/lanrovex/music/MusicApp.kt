/*
 * Sets up the whole process at startup. attachBaseContext runs first and, when DexInstaller
 * reports that multidex is not supported, loads the secondary dex files before other code needs
 * their classes. onCreate then stores the application context and starts MMKV and LitePal storage
 * and the ad SDKs. It also sets a persisted per-install UUID, binds the two services, initializes
 * the NewPipe extractor and configures the time formatter and the empty-state layouts. The
 * companion holds this shared state, and the two service fields stay null until their connections
 * deliver a binder.
 */
package com.lanrovex.music

import adloader.AdLoader
import settings.AppSettings
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.os.IBinder
import android.widget.Toast
import app.di2.BaseApplication
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.service.MediaPlayService
import com.lanrovex.music.logic.service.MusicCountDownService
import com.tencent.mmkv.MMKV
import dex.DexInstaller
import ads.AdInitListener
import downloader.DownloaderImpl
import provider.ProviderRegistry
import com.drake.statelayout.StateConfig as EmptyStateConfig
import testing.TestDevices
import defaults.Providers
import java.io.File
import java.util.Locale
import java.util.UUID
import org.litepal.LitePal
import org.ocpsoft.prettytime.units.Decade
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.localization.ContentCountry
import org.schabi.newpipe.extractor.localization.Localization
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper
import okhttp3.OkHttpClient
import time.TimeFormatter
import time.resources
import plugin.DefaultPlugin
import plugin.PluginRegistry

import com.lanrovex.music.page.splash.GuideViewModel

class MusicApp : BaseApplication() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var context: Context
        @JvmStatic
        fun getAppContext(): Context = context
        var toast: Toast? = null
        /**
         * Filled by mediaConnection only after the bind started in onCreate completes, so it can
         * still be null right after startup.
         */
        @JvmField var mediaPlayService: MediaPlayService? = null
        @JvmField var countDownService: MusicCountDownService? = null
        /**
         * Set in onCreate from MMKV; getUserUUID throws if it is called before that.
         */
        private lateinit var userUUID: String
        /** The first-start guide's pages, for GuideActivity. */
        val guideViewModel = GuideViewModel()
        @JvmStatic
        fun getUserUUID(): String = userUUID
    }

    val mediaConnection: ServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // The safe cast yields null when the binder is not a MediaPlayService.LocalBinder,
                // so the field becomes null instead of the call throwing.
                mediaPlayService = (service as? MediaPlayService.LocalBinder)?.service
            }

            override fun onServiceDisconnected(name: ComponentName?) {
            }
        }
    val countDownConnection: ServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                countDownService = (service as? MusicCountDownService.CountDownBinder)?.service
            }

            override fun onServiceDisconnected(name: ComponentName?) {
            }
        }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so the secondary dexes are in place before any of their classes
        // load.
        if (!DexInstaller.multiDexSupported) {
            var applicationInfo: ApplicationInfo? = null
            try {
                try {
                    // If reading applicationInfo throws, it stays null and the let below skips the
                    // install without an error.
                    applicationInfo = base.applicationInfo
                } catch (e: RuntimeException) {
                }
                applicationInfo?.let {
                    DexInstaller.installSecondaryDexes(
                        base,
                        File(it.sourceDir),
                        File(it.dataDir),
                        "secondary-dexes",
                        "",
                        true
                    );
                }
            } catch (e: Exception) {
                // Any install failure is rethrown unchecked with its message, which stops the app
                // from starting.
                throw RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        AppSettings.logLevel = android.util.Log.ASSERT
        PluginRegistry.shared.plugins.add(DefaultPlugin())
        // Must run before the defaultMMKV reads for the UUID and the YouTube key below.
        MMKV.initialize(this)
        LitePal.initialize(this)
        AdLoader.testMode = false

        // Each of these ad SDK setups is wrapped in runCatching, so an exception is swallowed and
        // startup continues; TTAdSdk.init below is not wrapped.
        kotlin.runCatching {
            MobileAds.initialize(this, AdInitListener.listener)
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder().setTestDeviceIds(TestDevices.ids).build()
            )
        }
        kotlin.runCatching {
            AppLovinSdk.getInstance(this).setMediationProvider("max")
            AppLovinSdk.initializeSdk(this) { }
        }
        kotlin.runCatching {
            AudienceNetworkAds.initialize(this)
        }
        TTAdSdk.init(
            this, TTAdConfig.Builder()
                .appId("YOUR_TT_AD_APP_ID")
                .supportMultiProcess(false)
                .coppa(0)
                .build()
        )
        // On first launch nothing is stored, so a random UUID is generated and saved; later
        // launches read the same value back.
        userUUID = MMKV.defaultMMKV().decodeString("user_uuid", "")!!
        if (userUUID.isEmpty()) {
            userUUID = UUID.randomUUID().toString()
            MMKV.defaultMMKV().encode("user_uuid", userUUID)
        }
        // 音乐播放服务
        bindService(
            Intent(this, MediaPlayService::class.java),
            mediaConnection,
            Context.BIND_AUTO_CREATE
        )
        // 倒计时服务
        bindService(
            Intent(this, MusicCountDownService::class.java),
            countDownConnection,
            Context.BIND_AUTO_CREATE
        )

        // newpipe
        NewPipe.init(
            DownloaderImpl(OkHttpClient.Builder()),
            Localization.fromLocale(Locale.TRADITIONAL_CHINESE),
            ContentCountry(Locale.TRADITIONAL_CHINESE.country)
        )
        ProviderRegistry.provider = Providers.defaultProvider
        applicationContext
        val formatter = TimeFormatter(Locale.getDefault())
        // Removes the first unit key whose class is Decade or a subclass of it; break ends the
        // loop right after the map changes, so at most one key is removed.
        val iterator = formatter.resources.keys.iterator()
        while (iterator.hasNext()) {
            val unit = iterator.next()
            if (Decade::class.java.isAssignableFrom(unit.javaClass)) {
                formatter.resources.remove(unit)
                break
            }
        }
        // Global StateLayout defaults: the loading and error layouts, and the view id that
        // triggers a retry.
        EmptyStateConfig.loadingLayout = R.layout.empty_loading
        EmptyStateConfig.errorLayout = R.layout.empty_error
        EmptyStateConfig.retryIds = intArrayOf(R.id.empty_retry)

        //YoutubeParsingHelper设置key
        YoutubeParsingHelper.initKey(MMKV.defaultMMKV().decodeString("youtube_key") ?: "unknown")

    }
}
