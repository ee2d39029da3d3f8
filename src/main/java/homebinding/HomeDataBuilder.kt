/*
 * Used as onSuccess of the home-data request in HomeDataObserver. It turns plate infos into
 * adapter models, appends them after the models already present (such as the banner row), then
 * shows the content state. Styles 100 to 102 each become one plate model, in input order. Styles
 * 103 to 105 are merged into a single Plate103Data placed first among the new items, and any other
 * style is dropped.
 */
package homebinding

import com.lanrovex.music.logic.bean.HomeDataInfo
import com.lanrovex.music.page.home.HomeFragment
import app.norrinex.Plate100Provider
import app.norrinex.Plate101Provider
import app.norrinex.Plate102Provider
import app.norrinex.Plate103Provider
import app.binding.BannerListBinding

class HomeDataBuilder(private val fragment: HomeFragment) : (List<HomeDataInfo>) -> Unit{
    override fun invoke(v: List<HomeDataInfo>) {
        with(fragment) {
            val data = v

            // 准备要显示的数据
            val items = mutableListOf<Any>()

            // 按样式添加板块数据
            data.forEach { plateInfo ->
                when (plateInfo.style) {
                    100 -> {
                        items.add(Plate100Provider.Plate100Data(plateInfo))
                    }
                    101 -> {
                        items.add(Plate101Provider.Plate101Data(plateInfo))
                    }
                    102 -> {
                        items.add(Plate102Provider.Plate102Data(plateInfo))
                    }
                    else -> {}
                }
            }

            // For example, styles [100, 104, 101, 103] give [Plate103Data(two entries),
            // Plate100Data, Plate101Data].
            val bannerItems = data.filter {
                it.style == 103 ||
                        it.style == 104 ||
                        it.style == 105
            }

            if (bannerItems.isNotEmpty()) {
                // 插入到列表开头
                items.add(0, Plate103Provider.Plate103Data(bannerItems))
            }

            // 提交数据到适配器
            adapter.models = adapter.models.orEmpty() + items
            (mBinding as BannerListBinding).stateLayout.showContent()
        }
    }
}
