/*
 * Binds each banner's background image into its slot's image view with Glide, center-cropped,
 * corner-rounded and faded in, using the fragment that fragmentHolder holds at bind time.
 */
package app.norrinex

import app.ads.dpToPxF
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.lanrovex.music.logic.bean.HomeDataInfo
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

internal class BannerAdapter2(datas: List<HomeDataInfo.Banner>, private val fragmentHolder: FragmentHolder) : BannerImageAdapter<HomeDataInfo.Banner>(datas) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: HomeDataInfo.Banner,
        position: Int,
        size: Int
    ) {
        // requireContext throws if that fragment is detached. CenterCrop runs before
        // RoundedCorners, so the corners are cut on the cropped image; the radius is dpToPxF(8f)
        // truncated to Int. DATA keeps only the fetched source data in the disk cache, not the
        // transformed result.
        Glide.with(fragmentHolder.fragment.requireContext())
            .load(data.bgImage)
            .transition(DrawableTransitionOptions.with(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build()))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .transform(CenterCrop(), RoundedCorners(dpToPxF(8f).toInt()))
            .into(holder.imageView)
    }
}
