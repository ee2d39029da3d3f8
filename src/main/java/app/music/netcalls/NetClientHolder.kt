/*
 * Holds one process-wide OkHttpClient builder with 30-second connect, write and read timeouts that
 * connects directly, bypassing any system proxy.
 */
package app.music.netcalls

import okhttp3.OkHttpClient
import java.net.Proxy
import java.util.concurrent.TimeUnit

object NetClientHolder {
     @JvmField
     val sharedClient = OkHttpClient().newBuilder()
        .connectTimeout(30, TimeUnit.SECONDS)    // ⏳ 连接超时
        .proxy(Proxy.NO_PROXY)
        .writeTimeout(30, TimeUnit.SECONDS)      // ✍️ 写入超时
        .readTimeout(30, TimeUnit.SECONDS)       // 📥 读取超时
}
