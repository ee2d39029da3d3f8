/*
 * Subscribes to a singer by Int id after the repository check.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.subscribeSingerContinuation(singerId: Int) = run {
    Objects.requireNonNull(repository)
    ApiFactory.createMusicApi().subscribeSinger(singerId)
}
