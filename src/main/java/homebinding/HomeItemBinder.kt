/*
 * Binds each home row by switching on itemViewType, which is the layout id returned by the
 * resolvers registered in HomeAdapterSetup. Each branch reads its model with getModel using the
 * type registered for that layout, so a layout and its model class must change together. Plates
 * 100 and 102 clear their container and build one nested RecyclerView per playlist on every bind,
 * because holders are reused. Plate 101 fills a two-column grid, plate 103 a four-column grid, and
 * layout_banner wires a carousel to a page indicator. Unknown view types are left untouched.
 */
package homebinding

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.home.HomeFragment
import app.ads.dpToPx
import app.binding.BannerBinding
import app.binding.NorriNexBaseBinding
import app.binding.PlateListBinding
import app.binding.RecyclerListBinding
import app.binding.TitleContainerBinding
import app.norrinex.BannerListSetup
import app.norrinex.Plate100ListSetup
import app.norrinex.Plate100Provider
import app.norrinex.Plate101ListSetup
import app.norrinex.Plate101Provider
import app.norrinex.Plate102ClickListener
import app.norrinex.Plate102ListSetup
import app.norrinex.Plate102Provider
import app.norrinex.Plate103Provider
import app.norrinex.PlateClickListener
import app.norrinex.BannerAdapter2
import app.norrinex.FragmentHolder
import app.ui.listeners.PlaylistClickListener
import callback.BannerClickListener
import indicator.IndicatorPageChangeListener

class HomeItemBinder(private val fragment: HomeFragment) : (BindingAdapter.BindingViewHolder) -> Unit{
    override fun invoke(viewHolder: BindingAdapter.BindingViewHolder) {
        when (viewHolder.itemViewType) {
            // Style 100 shows one vertical, non-scrolling song list per playlist, stacked inside
            // childContainer.
            R.layout.item_home_plate_100 -> {
                val binding = viewHolder.getBinding<NorriNexBaseBinding>()
                val provider = Plate100Provider(fragment)

                // 设置标题
                val data = viewHolder.getModel<Plate100Provider.Plate100Data>()
                binding.plateTitle.titleText.text = data.data.plateName
                val playLists = data.data.playList
                // The title listener receives the playList even when it is null. A null list skips
                // the forEach below and leaves the container empty.
                binding.plateTitle.container.setOnClickListener(
                    PlateClickListener(playLists, provider, 0)
                )
                // 清除旧的子视图
                binding.childContainer.removeAllViews()

                // 为每个 playlist 创建一个新的 RecyclerView
                playLists?.forEach { playlist ->
                    val recyclerView = RecyclerView(fragment.requireContext()).apply {
                        // 禁用嵌套滚动
                        isNestedScrollingEnabled = false

                        // Adds 8dp of padding at top and bottom; clipToPadding false lets rows
                        // draw into that padding instead of being cut at its edge.
                        setPadding(0, dpToPx(8), 0, dpToPx(8))
                        clipToPadding = false

                        // 纵向列表，禁止滚动
                        linear(scrollEnabled = false)

                        // 设置适配器并传入数据，最多显示 5 首歌曲
                        val adapter = setup(Plate100ListSetup(playlist))
                        var songList = playlist.songList
                        // For a 7-song list, subList(0, 5) yields a view of the first five songs.
                        // A 3-song list is kept whole, and an empty list fails the check and is
                        // assigned unchanged.
                        if (songList.isNotEmpty() && songList.size > 5) {
                            songList = songList.subList(0, 5)
                        }
                        adapter.models = songList
                    }

                    // 将 RecyclerView 添加到子容器中
                    binding.childContainer.addView(recyclerView)
                }
            }
            // Style 101 shows a single two-column grid of playlists in the layout's own plateList,
            // rather than adding child views.
            R.layout.item_home_plate_101 -> {
                val binding = viewHolder.getBinding<PlateListBinding>()
                val provider = Plate101Provider(fragment)

                // 设置标题
                val data = viewHolder.getModel<Plate101Provider.Plate101Data>()
                binding.plateTitle.titleText.text = data.data.plateName
                binding.plateTitle.container.setOnClickListener(
                    PlaylistClickListener(provider, data, 1)
                )
                val playLists = data.data.playList

                // 检查是否有数据
                if (playLists.isNullOrEmpty()) {
                    // Clears the list before returning, so an empty plate shows no items.
                    binding.plateList.adapter = null
                    // This return exits invoke entirely. Nothing follows the when, so no other
                    // binding is skipped.
                    return
                }
                with(binding.plateList) {
                    grid(2, scrollEnabled = false)
                    // setup runs on every bind, so the grid gets a fresh adapter each time the row
                    // is reused.
                    setup(Plate101ListSetup(provider)).models = playLists
                }
            }
            // Style 102 works like style 100, but each playlist becomes a two-column grid with
            // 10dp side padding. All songs are shown, with no five-song cap.
            R.layout.item_home_plate_102 -> {
                val binding = viewHolder.getBinding<TitleContainerBinding>()
                val provider = Plate102Provider(fragment)

                // 设置标题
                val data = viewHolder.getModel<Plate102Provider.Plate102Data>()
                binding.plateTitle.titleText.text = data.data.plateName
                val lists = data.data.playList
                // 清除旧的子视图
                binding.container.removeAllViews()
                // 设置点击事件
                binding.plateTitle.container.setOnClickListener(
                    Plate102ClickListener(lists, provider, data)
                )
                // 为每个 playlist 创建一个新的 RecyclerView
                lists?.forEach { playlist ->
                    val recyclerView = RecyclerView(fragment.requireContext()).apply {
                        // 禁用嵌套滚动
                        isNestedScrollingEnabled = false

                        setPadding(dpToPx(10), 0, dpToPx(10), 0)
                        clipToPadding = false

                        // 两列网格，禁止滚动
                        grid(2, scrollEnabled = false)

                        // 设置适配器并传入数据
                        setup(Plate102ListSetup(playlist)).models = playlist.songList
                    }

                    // 将 RecyclerView 添加到子容器中
                    binding.container.addView(recyclerView)
                }
            }
            // dataList holds the style 103, 104 and 105 entries gathered by HomeDataBuilder, shown
            // four per row.
            R.layout.item_home_plate_103 -> {
                val binding = viewHolder.getBinding<RecyclerListBinding>()
                val provider = Plate103Provider(fragment)
                val data = viewHolder.getModel<Plate103Provider.Plate103Data>()
                val lists = data.dataList
                // 创建适配器并传入数据
                with(binding.recyclerView) {
                    // 四列网格
                    grid(4)
                    setup(BannerListSetup(provider)).models = lists
                }
            }
            // The banner row's model is the List<HomeDataInfo.Banner> that HomeDataObserver adds
            // as the single element of listOf(v).
            R.layout.layout_banner -> {
                val binding = viewHolder.getBinding<BannerBinding>()
                // 设置适配器并传入数据
                val holder = FragmentHolder(fragment)
                // The element type is erased at runtime, so only the List part of this cast is
                // checked here.
                val banner = viewHolder.getModel<List<com.lanrovex.music.logic.bean.HomeDataInfo.Banner>>()
                // 获取轮播图
                val indicator = binding.banner
                // 禁用轮播图内部列表的嵌套滚动
                indicator.viewPager2.getChildAt(0).isNestedScrollingEnabled = false
                // 创建适配器并传入数据
                val adapter = BannerAdapter2(banner, holder)
                // 设置轮播图点击事件
                adapter.setOnBannerListener(BannerClickListener(holder, 10))
                // 设置轮播图适配器
                indicator.setAdapter(adapter)
                // pageCount below is the item count minus 2, e.g. 6 items give 4; it needs
                // setAdapter to have run first.
                val bannerIndicator = binding.bannerIndicator
                // 设置轮播图指示器总数
                bannerIndicator.pageCount = indicator.adapter!!.itemCount - 2
                // 轮播滚动回调
                indicator.addOnPageChangeListener(IndicatorPageChangeListener(bannerIndicator))
                // 刷新一下视图
                bannerIndicator.requestLayout()
            }
            else -> {

            }
        }
    }
}
