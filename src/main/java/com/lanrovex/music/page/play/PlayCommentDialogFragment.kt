/*
 * Bottom sheet that lists a song's comments page by page. initData reads songId and songType,
 * loads the first page, and reloads from page 1 whenever EVENT_USER_UPDATE_COMMENT is posted on
 * LiveEventBus. initView wraps the list in a state layout and binds it to a PageLoader, which
 * keeps the page number and receives each batch. loadComments requests the current page with
 * SongCommentFetch and passes the records, or an error, back to the loader. Taps on a row's report
 * view go to LoadMoreHandler.
 */
package com.lanrovex.music.page.play

import app.ads.wrapWithStateLayout
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.SongCommentInfo
import dagger.hilt.android.AndroidEntryPoint
import app.page.PageLoader
import app.music.netcalls.SongCommentFetch
import app.ui.listeners.BaseRecyclerAdapter
import app.loadmore.LoadMoreHelper
import app.loadmore.LoadMoreHelperFactory
import za.LoadMoreHandler
import app.binding.CommentBaseBinding
import app.binding.ListWithTitlesBinding
import app.ui.click.ActionClickListener
import com.jeremyliao.liveeventbus.LiveEventBus

@AndroidEntryPoint
class PlayCommentDialogFragment : Hilt_PlayCommentDialogFragment<ListWithTitlesBinding>() {

    var inputDialog: PlayCommentInputDialogFragment? = null
    var reportDialog: CommentReportDialogFragment? = null
    val pageHelper = PageLoader<SongCommentInfo>()
    val adapter = CommentAdapter(mutableListOf())
    var songId = -1
    var songType = ""

    override fun isBottomSheet() = true

    override fun getLayoutId() = R.layout.fragment_play_comment_dialog

    override fun initData() {
        // The -1 and empty defaults make loadComments do nothing unless both arguments are
        // present.
        songId = arguments?.getInt("songId") ?: -1
        songType = arguments?.getString("songType") ?: ""
        loadComments()
        // A posted comment reloads the list from its first page.
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_COMMENT").observe(this) {
            pageHelper.page = 1
            loadComments()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter
        binding.titleText.setOnClickListener {
            dismiss()
        }
        val stateLayout = binding.listView.wrapWithStateLayout()
        stateLayout.emptyLayout = R.layout.empty_comment
        // loadComments is handed to the loader as the function to call for more data; each call
        // asks for whatever page the loader's page field holds.
        pageHelper.bindAdapter(adapter, stateLayout, { loadComments() })
        adapter.onChildClick = LoadMoreHandler(this)
        binding.subtitleText.setOnClickListener(ActionClickListener(this, 5))
    }

    fun loadComments() {
        // Without a song id and a type no request is made, and the list keeps its current state.
        if (songId != -1 && songType.isNotEmpty()) {
            pageHelper.updateEmptyState()
            // 获取评论
            val netViewModel = netViewModel
            val callbacks = netViewModel.launchRequest(
                SongCommentFetch(
                    netViewModel, songId, songType, pageHelper.page,
                    pageHelper.pageSize, null
                )
            )
            callbacks.onSuccess = { bean ->
                pageHelper.onDataLoaded(bean.records)
                binding.actionText?.text = getString(R.string.comment) + "(${bean.total})"
            }
            callbacks.onError = { errorCode, msg ->
                pageHelper.showErrorState()
            }
        }
    }

    class CommentAdapter(data: MutableList<SongCommentInfo>) : BaseRecyclerAdapter<SongCommentInfo,
            BaseDataBindingHolder<CommentBaseBinding>>(R.layout.item_comment, data), LoadMoreHelperFactory {

        init {
            // Registers the report view so that its taps reach onChildClick rather than the row
            // click.
            addChildClickViewIds(R.id.tv_report)
        }

        override fun create(adapter: BaseRecyclerAdapter<*, *>): LoadMoreHelper {
            return LoadMoreHelper(adapter)
        }

        override fun convert(holder: BaseDataBindingHolder<CommentBaseBinding>, item: SongCommentInfo) {
            // executePendingBindings applies the new comment at once, so a recycled row does not
            // briefly show the previous item.
            holder.binding?.setComment(item)
            holder.binding?.executePendingBindings()
        }


    }


}
