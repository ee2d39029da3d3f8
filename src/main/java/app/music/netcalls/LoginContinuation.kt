/*
 * Login, logout and account-deletion requests, each a suspend call through a newly created
 * MusicApi. The classes hold their arguments so they can be handed around as suspend
 * (CoroutineScope) functions and run later.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetResource
import com.lanrovex.music.net.NetViewModel
import com.lanrovex.music.logic.bean.UserInfo
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import java.util.TimeZone

/**
 * Adds the device language and time zone: a default locale of en-US sends "en", and
 * getDisplayName(false, SHORT) gives the standard-time short name even while daylight saving time
 * is in effect.
 */
suspend fun login(
    loginType: Int?,
    token: String?
) = ApiFactory.createMusicApi().login(
    loginType,
    token,
    Locale.getDefault().language.lowercase(),
    TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
)

class LoginCallNet(
    private val viewModel: NetViewModel, private val loginType: Int?, private val clientId: String?,
    private val idToken: String?
) : suspend (CoroutineScope) -> NetResource<UserInfo> {
    // idToken is the value sent in the login token field.
    override suspend fun invoke(scope: CoroutineScope) = login(loginType, idToken)
}

class LogoutCall(
    private val viewModel: NetViewModel
) : suspend (CoroutineScope) -> NetResource<Any> {
    /**
     * Logout and account removal send no parameters; the user is identified by the request
     * headers, such as authorization when a token exists.
     */
    override suspend fun invoke(scope: CoroutineScope) = ApiFactory.createMusicApi().logout()
}

class DeleteAccountCall(
    private val viewModel: NetViewModel
) : suspend (CoroutineScope) -> NetResource<Any> {
    override suspend fun invoke(scope: CoroutineScope) = ApiFactory.createMusicApi().deleteAccount()
}
