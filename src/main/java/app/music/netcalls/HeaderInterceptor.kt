/*
 * Rewrites each outgoing request so that every entry of the given map is appended to its URL as a
 * query parameter, then sends the rebuilt request on down the chain.
 */
package app.music.netcalls

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val headers: Map<String, String>?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // With a null map the URL is rebuilt unchanged, and addQueryParameter appends rather than
        // replaces, so a key already in the URL appears twice.
        val builder = request.url.newBuilder()
        // 添加公共查询参数
        headers?.forEach { (k, v) ->
            builder.addQueryParameter(k, v)
        }
        val url = builder.build()
        return chain.proceed(
            request.newBuilder().url(url).build()
        )
    }
}
