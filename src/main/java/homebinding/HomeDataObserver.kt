package homebinding

import com.drake.brv.utils.bindingAdapter
import com.lanrovex.music.logic.bean.HomeDataInfo
import com.lanrovex.music.page.home.HomeFragment
import app.binding.BannerListBinding

class HomeDataObserver(private val fragment: HomeFragment) : (List<HomeDataInfo.Banner>) -> Unit{
    override fun invoke(v: List<HomeDataInfo.Banner>) {
        with(fragment) {
            // When any models are present they are removed before the new plates are appended.
            if (adapter.modelCount >= 1) {
                if (adapter.modelCount > 0 && adapter.modelCount >= 0) {
                    (adapter.models as MutableList<Any?>).clear()
                    adapter.notifyDataSetChanged()
                }
            }
            (mBinding as BannerListBinding).recyclerView.bindingAdapter.addModels(listOf(v))
            // A new home-data request starts on every call; on success its plates are appended
            // after the banner row.
            val request = netViewModel.launchRequest {
                netViewModel.getHomeData()
            }
            request.onSuccess = HomeDataBuilder(fragment)
            request.onError = HomeFailureHandler(fragment)
        }
    }
}
