/*
 * Builds a Retrofit MusicApi whose OkHttp client first stamps each outgoing request with common
 * headers, then runs any interceptors the caller passes, and ends with a HeaderInterceptor. The
 * client comes from one shared builder whose interceptor list is cleared and refilled on every
 * call. OkHttp copies that list at build(), so clients built earlier keep their own interceptors.
 * Header values are read inside the interceptor, so the uuid, install times, locale and token are
 * fetched again for each request, not fixed when the API is created.
 */
package app.music.netcalls

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import app.data.ApiCallAdapterFactory
import app.di.UserEntryPoint
import app.utils.TimeFormatUtils
import com.google.gson.Gson
import com.lanrovex.music.MusicApp
import dagger.hilt.android.EntryPointAccessors
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.LinkedHashMap

/**
 * Api
 */
object ApiFactory {
    /**
     * Builds a new client and Retrofit instance on each call; the suspend helpers in this package
     * call it once per request.
     */
    fun createMusicApi(vararg interceptors: Interceptor): MusicApi {
        val headers: MutableMap<String, String> = LinkedHashMap()

        // 添加公共请求头拦截器
        val chainsInterceptors = arrayOf(
            Interceptor { chain ->
                val request = chain.request().let {
                    // addHeader appends rather than replaces, so a header the request already
                    // carries under one of these names is sent twice.
                    it.newBuilder().apply {
                        addHeader("sysType", "1")
                        addHeader("appCode", "1003")
                        addHeader("version", "3.0.9")
                        addHeader("uuid", MusicApp.getUserUUID())
                        val packageName = "com.intlscapp.tymusic"
                        val packageManager = MusicApp.getAppContext().packageManager
                        // getPackageInfo throws NameNotFoundException when no package by that name
                        // is installed, and the exception leaves the interceptor and fails the
                        // request.
                        addHeader(
                            "appInstallTime",
                            TimeFormatUtils.formatDate(
                                packageManager.getPackageInfo(packageName, 0).firstInstallTime
                            )
                        )
                        addHeader(
                            "appUpdateTime",
                            TimeFormatUtils.formatDate(
                                packageManager.getPackageInfo(packageName, 0).lastUpdateTime
                            )
                        )
                        // Takes the first locale of the system-wide configuration, not the app's
                        // own resources; Locale.toString gives a form such as en_US.
                        addHeader(
                            "local",
                            ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0].toString()
                        )
                        val loginStatare =
                            EntryPointAccessors.fromApplication(MusicApp.getAppContext(), UserEntryPoint::class.java) as UserEntryPoint
                        // The token is read on every request, so a login or logout affects later
                        // requests without rebuilding the API; an empty token sends no
                        // authorization header.
                        val auth = loginStatare.userState().token
                        if (auth.isNotEmpty()) {
                            addHeader("authorization", auth)
                        }
                    }.build()
                }
                chain.proceed(request)
            },
            *interceptors
        )

        // 重新配置共享的 OkHttpClient.Builder 拦截器
        val clientBuilder = NetClientHolder.sharedClient
        // Cleared first because the builder is shared; without this, each call would add another
        // copy of the header interceptor and keep earlier callers' interceptors. OkHttp runs
        // application interceptors in the order added, so caller interceptors already see the
        // common headers.
        clientBuilder.interceptors().clear()
        for (interceptor in chainsInterceptors) {
            clientBuilder.addInterceptor(interceptor)
        }
        clientBuilder.addInterceptor(HeaderInterceptor(headers))
        val newClient = clientBuilder.build()

        // The base URL comes from the music.baseUrl system property, with a fixed fallback when it
        // is unset; response bodies are parsed by a default Gson.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("music.baseUrl", "https://server.example"))
            .client(newClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(ApiCallAdapterFactory(false))
            .build()
            .create(MusicApi::class.java)
    }
}
