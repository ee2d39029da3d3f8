package callback

import app.norrinex.BannerPlaylistClick
import app.norrinex.BannerSongClick
import app.norrinex.FragmentHolder
import com.lanrovex.music.logic.bean.HomeDataInfo
import com.youth.banner.listener.OnBannerListener

/**
 * Banner taps on the home page: a playlist banner (bannerType 1) opens its playlist, a song
 * banner (bannerType 2) plays its song; other types do nothing.
 */
internal class BannerClickListener(private val holder: FragmentHolder, private val id: Int) : OnBannerListener<HomeDataInfo.Banner> {
    override fun OnBannerClick(data: HomeDataInfo.Banner, position: Int) {
        when (data.bannerType) {
            1 -> BannerPlaylistClick(data, holder).invoke()
            2 -> BannerSongClick(data).invoke()
        }
    }
}
