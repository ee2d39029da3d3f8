/*
 * Lists all singers with gender and region filter chips, plus a three-column grid of the user's
 * subscribed singers that is loaded only when logged in. initView sets the enum labels from string
 * resources, builds the filter, singer and subscription lists, and registers the StateLayout
 * loading block that calls getAllSinger. initData calls showLoading to run that block and also
 * fetches subscriptions. The full result is kept in singerList and narrowed by filterSingers using
 * genderFilter and regionFilter, while updateHeader keeps the count header in step; both are
 * extensions that read the fragment's public state. onReturnToPage reloads subscriptions and
 * rechecks the manage entry's visibility.
 */
package com.lanrovex.music.page.singer

import app.ui.actions.FragmentClickListener
import android.os.Bundle
import android.view.View
import app.binding.SingerBinding
import app.ui.click.PageClickListener
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.logic.bean.SingerInfo
import dagger.hilt.android.AndroidEntryPoint
import uf.WebViewUtils
import javax.inject.Inject
import zalbetra.SingerFilterSetup
import zalbetra.SingerHeadSetup
import zalbetra.SingerListLoadError
import zalbetra.SingerListLoadSuccess
import zalbetra.SingerListSetup
import singer.SingerRegionFilterSetup
import app.login.LoginManager
import account.LoginManagerHolder

@AndroidEntryPoint
class SingerFragment : Hilt_SingerFragment<SingerBinding>() {
    override fun onReturnToPage() {
        // Runs on every return, not only once in initData, so the subscription grid and the manage
        // entry follow any login change made elsewhere.
        refreshData()
        showManageEntry()
    }

    // The manage entry shows only for a logged-in user.
    private fun showManageEntry() {
        getBinding().singerTitle.label.visibility =
            if (!LoginManagerHolder.getLoginManager().isLoggedIn()) View.GONE else View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_singer
    }

    override fun initData() {
        refreshData()
        // refreshData returns early when logged out; showLoading then runs the onLoading block set
        // in initView, which requests the full singer list.
        getBinding().stateLayout.showLoading()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WebViewUtils.applyBottomInset(this, getBinding().bannerAd)
        // Enum labels are shared by every instance of this fragment and are written here before
        // the enum values become the filter lists' models.
        GenderFilter.values().forEach {
            it.label = when (it) {
                GenderFilter.ALL -> getString(R.string.singer_filter_all)
                GenderFilter.MAN -> getString(R.string.singer_filter_man)
                GenderFilter.WOMAN -> getString(R.string.singer_filter_woman)
                GenderFilter.GROUP -> getString(R.string.singer_filter_group)
            }
        }
        getBinding().rvFilter.setup(SingerFilterSetup(this))
            .models = GenderFilter.values().toMutableList()
        RegionFilter.values().forEach {
            it.label = when (it) {
                RegionFilter.ALL -> getString(R.string.singer_filter_all)
                RegionFilter.HK -> getString(R.string.singer_filter_hk)
                RegionFilter.TW -> getString(R.string.singer_filter_tw)
                RegionFilter.CN -> getString(R.string.singer_filter_cn)
                RegionFilter.OTHER -> getString(R.string.singer_filter_other)
            }
        }
        getBinding().rvLocalFilter.setup(SingerRegionFilterSetup(this))
            .models = RegionFilter.values().toMutableList()

        val recyclerView = getBinding().rvSinger
        recyclerView.linear()
        singerListAdapter = recyclerView.setup(SingerListSetup(this))
        singerListAdapter.models = mutableListOf()
        getBinding().singerTitle.label.setOnClickListener(PageClickListener(this, 12))
        getBinding().singerTitle.label.text = getString(R.string.subscribe_singer)
        showManageEntry()
        getBinding().singerTitle.icon.setOnClickListener(FragmentClickListener(this, 11))
        getBinding().stateLayout.onLoading {
            val request = netViewModel.getAllSinger(1, -1, null)
            request.onSuccess = SingerListLoadSuccess(this@SingerFragment)
            request.onError = SingerListLoadError(this@SingerFragment)
        }
    }

    @Inject
    lateinit var userManager: LoginManager

    override fun getPageId(): String {
        return "ca-app-pub-0000000000000000/0000000000"
    }

    // Subscribed singers are only loaded for a logged-in user.
    fun refreshData() {
        if (!userManager.isLoggedIn()) return
        // The subscription grid is built on the first logged-in refresh and reused afterwards, so
        // repeated refreshes never set it up twice.
        if (!::subscribeSingerListAdapter.isInitialized) {
            val recyclerView = getBinding().rvSubscribe
            recyclerView.grid(3)
            subscribeSingerListAdapter =
                recyclerView.setup(SingerHeadSetup(this))
                    .apply {
                        models = mutableListOf()
                    }
        }
        val request = netViewModel.getMySubscribedSinger(1, -1)
        request.onSuccess = {
            if (it.records?.isEmpty() != false) {
                getBinding().rvSubscribe.visibility = View.GONE
            } else {
                getBinding().rvSubscribe.visibility = View.VISIBLE
                subscribeSingerListAdapter.models = it.records
            }
        }
        request.onError = null
    }

    /**
     * Unfiltered result of the last full load; it is null until then, in which case filterSingers
     * returns null.
     */
    var singerList: List<SingerInfo>? = null

    /**
     * Current chip selections read by filterSingers; both start at ALL, which applies no
     * filtering.
     */
    var genderFilter: GenderFilter = GenderFilter.ALL
    var regionFilter: RegionFilter = RegionFilter.ALL
    val headInfo = PlaylistSongSizeHeadInfo()

    lateinit var singerListAdapter: BindingAdapter

    lateinit var subscribeSingerListAdapter: BindingAdapter

    /**
     * type is compared with SingerInfo.type; ALL's -1 is never compared, because the ALL arm
     * returns the list unchanged.
     */
    enum class GenderFilter(var label: String, val type: Int) {
        ALL("", -1),
        MAN("", 1),
        WOMAN("", 2),
        GROUP("", 3)
    }

    enum class RegionFilter(
        var label: String,
        val regionCode: String
    ) {
        /**
         * regionCode is compared with SingerInfo.regionCode only for HK, TW and CN; ALL passes
         * everything, and OTHER excludes the three named codes by literal instead of using its own
         * code.
         */
        ALL("", ""),
        HK("", "HK"),
        TW("", "TW"),
        CN("", "CN"),
        OTHER("", "OTHER")
    }

    companion object {
        // Applies the selected gender and region filters to the loaded singer list.
        fun SingerFragment.filterSingers(): List<SingerInfo>? {
            val singerList = singerList ?: return null
            // Gender is applied first and region second, on that result; for example, WOMAN with
            // HK keeps only singers whose type is 2 and whose regionCode is "HK".
            var result = when (genderFilter) {
                GenderFilter.ALL -> {
                    singerList
                }
                GenderFilter.MAN -> {
                    singerList.filter { it.type == GenderFilter.MAN.type }
                }
                GenderFilter.WOMAN -> {
                    singerList.filter { it.type == GenderFilter.WOMAN.type }
                }
                else -> {
                    // Only GROUP reaches this arm, since ALL, MAN and WOMAN each have their own.
                    singerList.filter { it.type == GenderFilter.GROUP.type }
                }
            }
            result = when (regionFilter) {
                RegionFilter.ALL -> {
                    result
                }
                RegionFilter.HK -> {
                    result.filter { it.regionCode == RegionFilter.HK.regionCode }
                }
                RegionFilter.TW -> {
                    result.filter { it.regionCode == RegionFilter.TW.regionCode }
                }
                RegionFilter.CN -> {
                    result.filter { it.regionCode == RegionFilter.CN.regionCode }
                }
                else -> {
                    // OTHER keeps any singer whose regionCode is not CN, HK or TW.
                    result.filter { it.regionCode != "CN" && it.regionCode != "HK" && it.regionCode != "TW" }
                }
            }
            return result
        }

        // Adds the size header once, then refreshes the count it shows.
        fun SingerFragment.updateHeader() {
            // formatString is set only together with the first add, while songListSize is
            // refreshed on every call from the adapter's current modelCount; for example, 12
            // models show 12.
            if (singerListAdapter.headerCount == 0) {
                singerListAdapter.addHeader(headInfo)
                headInfo.formatString = getString(R.string.singer_list_size)
            }
            headInfo.songListSize = singerListAdapter.modelCount
        }
    }
}
