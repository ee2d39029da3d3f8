/*
 * Fetches the app configuration for the device's default locale country.
 */
package app.music.netcalls

import app.music.interceptor.RetryInterceptor
import com.lanrovex.music.net.NetViewModel
import java.util.Locale
import java.util.Objects

suspend fun NetViewModel.getAppConfigContinuation() = run {
    Objects.requireNonNull(repository)
    // This client is built with a RetryInterceptor(3, 1000L), unlike the other calls in this
    // package.
    ApiFactory.createMusicApi(RetryInterceptor(3, 1000L)).getAppConfig(Locale.getDefault().country)
}
