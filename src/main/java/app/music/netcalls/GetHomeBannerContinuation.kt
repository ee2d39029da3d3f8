/*
 * Fetches home banners after checking that repository is non-null.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.getHomeBannerContinuation() = run {
    Objects.requireNonNull(repository)
    ApiFactory.createMusicApi().getHomeBanners()
}
