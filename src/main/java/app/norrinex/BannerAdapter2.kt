package app.norrinex

import app.ads.dpToPxF
import com.bumptech.glide.Glide
import com.lanrovex.music.logic.bean.HomeDataInfo
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Each bind calls requireContext on the held fragment, which throws if the fragment is detached.
 */
internal class BannerAdapter2(datas: List<HomeDataInfo.Banner>, private val fragmentHolder: FragmentHolder) : BannerImageAdapter<HomeDataInfo.Banner>(datas) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: HomeDataInfo.Banner,
        position: Int,
        size: Int
    ) {
        // The 8 dp value from dpToPxF is truncated to Int before use, so 21.9 becomes 21.
        Glide.e(fragmentHolder.fragment.requireContext())
            .load(data.bgImage)
            .transition(o3.c_2().apply { a = x3.a_2(300, false) })
            .f(f3.l_2.c)
            .p(false)
            .t(m3.h_2(), m3.x(dpToPxF(8f).toInt()))
            .into(holder.imageView)
    }
}
