/*
 * Shows the singers the user subscribes to, in a list wrapped in a state layout. initView builds
 * the title bar, the adapter and the state layout. initData then switches to the loading state,
 * which fires the onLoading block; that block requests the list and passes results and errors to
 * handlers that receive this fragment.
 */
package com.lanrovex.music.page.singer

import app.ads.wrapWithStateLayout
import android.os.Bundle
import android.view.View
import app.ui.click.PageClickListener
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.SingerInfo
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentUserLikeSingerBinding
import handlers.UserLikeSingerLoadError
import handlers.UserLikeSingerLoadSuccess
import app.music.netcalls.UserLikeSingerContinuation
import uf.WebViewUtils

@AndroidEntryPoint
class UserLikeSingerFragment : Hilt_UserLikeSingerFragment<FragmentUserLikeSingerBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    lateinit var adapter: BindingAdapter
    lateinit var stateLayout: StateLayout

    override val layoutId: Int
        get() = R.layout.fragment_user_like_singer

    /**
     * Needs initView to have set stateLayout first, because showLoading is what starts the
     * request.
     */
    override fun initData() {
        stateLayout.showLoading()
    }

    override fun initView(view: View, bundle: Bundle?) {
        WebViewUtils.setTitleBar(this, binding.titleBar.container)
        binding.titleBar.button.setOnClickListener(PageClickListener(this, 14))
        binding.titleBar.titleView.text = getString(R.string.subscribe_singer)

        val rvList = binding.rvList
        rvList.linear()
        adapter = rvList.setup {
            addType<SingerInfo>(R.layout.item_singer_list)
            onClick(R.id.view_root, block = UserLikeSingerClickHandler(this@UserLikeSingerFragment))
        }
        // Models start as an empty list, so the list has data before any load result arrives.
        adapter.models = ArrayList<Any>()

        stateLayout = binding.rvList.wrapWithStateLayout()
        stateLayout.emptyLayout = R.layout.empty_subcribe_singer
        // A new request starts each time the loading state is shown; results go to
        // UserLikeSingerLoadSuccess and errors go to UserLikeSingerLoadError.
        stateLayout.onLoading {
            // First page, no page size limit
            val model = netViewModel
            model.launchRequest(UserLikeSingerContinuation(model, 1, -1, null)).apply {
                onSuccess = UserLikeSingerLoadSuccess(this@UserLikeSingerFragment)
                onError = UserLikeSingerLoadError(this@UserLikeSingerFragment)
            }
        }
    }

    override fun onReturnToPage() {}

}
