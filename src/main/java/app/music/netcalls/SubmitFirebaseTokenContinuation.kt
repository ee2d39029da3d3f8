/*
 * Registers a push token with the backend, passing the nullable token unchanged.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.submitFirebaseTokenContinuation(token: String?) = run {
    Objects.requireNonNull(repository)
    ApiFactory.createMusicApi().registerFcmToken(token)
}
