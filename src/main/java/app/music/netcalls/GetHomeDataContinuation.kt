/*
 * Fetches home data after checking that repository is non-null.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.getHomeDataContinuation() = run {
    Objects.requireNonNull(repository)
    ApiFactory.createMusicApi().getHomeData()
}
