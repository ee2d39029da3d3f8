/*
 * Top-level event helpers. logShow and logClick send Firebase Analytics events named by prefixing
 * pos with show_ or click_. logAdLoad and reportEvent post a buried point to the music API with
 * the user UUID and the device locale's country.
 */
@file:JvmName("AnalyticsKt")

package app.ads

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanrovex.music.MusicApp
import com.lanrovex.music.net.NetResource
import app.music.netcalls.ApiFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

fun logShow(pos: String) {
    FirebaseAnalytics.getInstance(MusicApp.getAppContext()).logEvent("show_" + pos, null)
}

fun logClick(pos: String, dataId: Any? = null) {
    // A null dataId sends no parameters. Types other than Int or String produce an empty Bundle.
    FirebaseAnalytics.getInstance(MusicApp.getAppContext()).logEvent("click_" + pos, dataId?.let { data ->
        // 只写入 Int 与 String 类型的 dataId
        Bundle().apply {
            if (data is Int) {
                putInt("dataId", data)
            } else if (data is String) {
                putString("dataId", data)
            }
        }
    })
}

/**
 * Always sends an empty bizId.
 */
fun logAdLoad(pos: String, adLoaderName: String, adPosCode: String) {
    reportEvent(
        pos,
        "",
        mapOf(
            "ad_loader_name" to adLoaderName,
            "ad_pos_code" to adPosCode,
        )
    )
}

/**
 * enqueue runs the call asynchronously, and both callbacks are empty, so the result and any
 * failure are dropped.
 */
fun reportEvent(pos: String, bizId: String, data: Map<String, String>) {
    ApiFactory.createMusicApi().saveBuriedPoint(
        pos,
        bizId,
        MusicApp.getUserUUID(),
        data,
        Locale.getDefault().country
    )
        .enqueue(object : Callback<NetResource<Any>> {
            override fun onResponse(call: Call<NetResource<Any>>, response: Response<NetResource<Any>>) {
            }

            override fun onFailure(call: Call<NetResource<Any>>, t: Throwable) {
            }
        })
}
