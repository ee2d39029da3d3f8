package app.music.netcalls

import java.util.Locale
import java.util.TimeZone

/**
 * Adds lowercase device language and short standard-time zone name, e.g. "PST".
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
