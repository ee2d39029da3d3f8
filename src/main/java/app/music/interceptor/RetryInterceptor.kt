package app.music.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends a request again, up to maxRetries more times and delayMillis apart, while it fails with
 * an I/O error.
 */
class RetryInterceptor(private val maxRetries: Int, private val delayMillis: Long) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var retries = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (retries++ >= maxRetries) throw e
                Thread.sleep(delayMillis)
            }
        }
    }
}
