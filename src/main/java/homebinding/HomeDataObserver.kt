package homebinding

import com.drake.brv.utils.bindingAdapter
import com.lanrovex.music.logic.bean.HomeDataInfo
import com.lanrovex.music.page.home.HomeFragment
import app.binding.BannerListBinding

class HomeDataObserver(private val fragment: HomeFragment) : (List<HomeDataInfo>) -> Unit{
    override fun invoke(v: List<HomeDataInfo>) {
        with(fragment) {
            // When exactly one model is present it is removed before the new plates are appended.
            if (bindingAdapter.modelCount == 1) {
                if (bindingAdapter.modelCount > 0 && bindingAdapter.modelCount >= 0) {
                    (bindingAdapter.models as MutableList<Any?>).removeAt(0)
                    bindingAdapter.notifyDataSetChanged()
                }
            }
            (mBinding as BannerListBinding).rvMain.bindingAdapter.addModels(v)
            // A new home-data request starts on every call; on success the list models are
            // replaced wholesale.
            val request = viewModel.launchRequest {
                getHomeData()
            }
            request.onSuccess = HomeDataBuilder(fragment)
            request.onError = HomeFailureHandler(fragment)
        }
    }
}
