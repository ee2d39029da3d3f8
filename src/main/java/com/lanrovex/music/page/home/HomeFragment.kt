/*
 * Shows the home page as a linear recycler list filled from the home banner request. The state
 * layout drives loading: initView registers the request in its onLoading block, and initData's
 * showLoading runs that block, so the block must be registered first. Results go to
 * HomeDataObserver and failures to HomeErrorHandler, and showErrorState lets those helpers switch
 * the page to its error view.
 */
package com.lanrovex.music.page.home

import android.os.Bundle
import android.view.View
import com.intlscapp.tymusic.R
import dagger.hilt.android.AndroidEntryPoint
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import homebinding.HomeAdapterSetup
import homebinding.HomeDataObserver
import homebinding.HomeErrorHandler
import uf.WebViewUtils
import com.drake.brv.BindingAdapter

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_home

    lateinit var adapter: BindingAdapter

    override fun getPageId(): String = "ca-app-pub-0000000000000000/0000000000"

    override fun onReturnToPage() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(this, mBinding.bannerAd)
        // Keeps up to 100 off-screen item views so scrolling back does not rebind them.
        mBinding.recyclerView.setItemViewCacheSize(100)
        mBinding.recyclerView.linear()
        adapter = mBinding.recyclerView.setup(HomeAdapterSetup(this))
        mBinding.stateLayout.onLoading {
            netViewModel.getHomeBanner()
                .onSuccess(HomeDataObserver(this@HomeFragment))
                .onError(HomeErrorHandler(this@HomeFragment))
        }
    }

    override fun initData() {
        mBinding.stateLayout.showLoading()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showErrorState(fragment: HomeFragment) {
            fragment.mBinding.stateLayout.showError()
        }

    }
}
