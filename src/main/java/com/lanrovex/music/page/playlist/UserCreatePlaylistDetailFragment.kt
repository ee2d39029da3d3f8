/*
 * Detail page for one user-created playlist whose id comes from the fragment arguments. initData
 * reads the id, starts the first load and observes the playlist-delete event. initView wires the
 * toolbar, header and empty-state clicks and starts with the content hidden. loadPlaylist sends
 * the detail request and hands this fragment to the success handler; refreshState then sets the
 * header count and picks the empty or content state from the adapter's model count. Every return
 * to the page loads the playlist again.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ads.logClick
import app.ads.setThrottledClickListener
import app.binding.PlaylistPageBinding
import app.event.PlaylistDeleteObserver
import app.playlist.action.ShowToastAction
import app.playlist.action.UserCreatePlaylistNavClickListener as UserCreateAddSongClickHandler
import app.playlist.action.UserCreatePlaylistBackClickListener as UserCreateClickHandler
import app.playlist.action.UserCreatePlaylistActionClickListener as UserCreatePlayClickHandler
import app.playlist.action.UserPlaylistAdapterSetup
import app.playlist.action.UserPlaylistDetailSuccessHandler
import uf.WebViewUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.intlscapp.tymusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserCreatePlaylistDetailFragment : Hilt_UserCreatePlaylistDetailFragment<PlaylistPageBinding>() {
    lateinit var songAdapter: BindingAdapter
    val headInfo = PlaylistSongSizeHeadInfo()
    /**
     * -1 marks no id; loadPlaylist sends nothing while it stays -1.
     */
    @JvmField
    var playlistId = -1
    @JvmField
    var playlistInfo: PlaylistInfo? = null
    override val layoutId: Int
        get() = R.layout.fragment_user_create_playlist_detail

    override fun initData() {
        // The !! throws when there are no arguments; a bundle without the key yields 0, which is
        // not -1, so a request is still sent.
        playlistId = arguments?.getInt("playlistId")!!
        loadPlaylist()
        // 订阅歌单删除事件
        LiveEventBus.get<Any>("EVENT_PLAYLIST_DELETE").observe(this, PlaylistDeleteObserver(this, 2))
    }

    override val pageId: String
        get() = "ca-app-pub-0000000000000000/0000000000"

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(this, binding.adContainer)
        binding.toolbarBinding.backButton.setOnClickListener(UserCreateClickHandler(this, 0))
        binding.recyclerView.linear().apply {
            songAdapter = setup(UserPlaylistAdapterSetup(this@UserCreatePlaylistDetailFragment))
        }
        songAdapter.models = ArrayList()
        binding.headerBinding.addSongButton.setOnClickListener(UserCreateClickHandler(this, 1))
        binding.headerBinding.playButton.setOnClickListener(UserCreatePlayClickHandler(this, 1))
        // Header buttons and list stay hidden until refreshState sees at least one model.
        setContentHidden(true)

        binding.toolbarBinding.moreButton.setThrottledClickListener {
            // Needs playlistInfo to be set; the menu dialog receives it as a serialized argument.
            val info = playlistInfo!!
            val dialog = PlaylistMenuDialogFragment()
            dialog.arguments = Bundle().apply {
                putSerializable("playlistInfo", info)
            }
            dialog.show(childFragmentManager, "PlaylistMenuDialogFragment")
            logClick("user_create_playlist_menu", null)
        }
        binding.headerBinding.infoLayout.setOnClickListener(UserCreatePlayClickHandler(this, 0))
        binding.stateLayout.emptyLayout = R.layout.empty_user_create_playlist
        // The onEmpty callback runs each time the empty layout is shown, and wires its add-song
        // text at that point.
        binding.stateLayout.onEmpty {
            // 处理无数据情况
            findViewById<TextView>(R.id.tv_add_song)!!.setOnClickListener(UserCreateAddSongClickHandler(this@UserCreatePlaylistDetailFragment, 1))
        }
        binding.headerBinding.introFrame.setOnClickListener(UserCreateAddSongClickHandler(this, 0))
    }

    override fun onReturnToPage() {
        // Reloads on each return; once playlistInfo is set, no loading state is shown.
        loadPlaylist()
    }

    /**
     * Hides or shows the header button row and the list together; refreshState switches the state
     * layout separately.
     */
    fun setContentHidden(hidden: Boolean) {
        if (hidden) {
            binding.headerBinding.buttonLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.headerBinding.buttonLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    // 请求歌单
    fun loadPlaylist() {
        if (playlistId != -1) {
            if (playlistInfo == null) {
                // Only the first load, with no playlistInfo yet, shows the loading state; later
                // reloads leave the current view up.
                binding.stateLayout.showLoading()
            }
            netViewModel.userPlaylistDetailFetch(playlistId).onSuccess(UserPlaylistDetailSuccessHandler(this)).onError(ShowToastAction)
        }
    }

    companion object {
        // 刷新视图状态
        @JvmStatic
        fun refreshState(fragment: UserCreatePlaylistDetailFragment) {
            // Copies the model count into headInfo and rebinds position 0. For example, 0 models
            // shows the empty layout and hides the content, while 3 shows the content and both
            // views.
            fragment.headInfo.songListSize = fragment.songAdapter.modelCount
            fragment.headInfo.formatString = fragment.getString(R.string.playlist_num)
            fragment.songAdapter.notifyItemChanged(0)
            if (fragment.songAdapter.modelCount == 0) {
                fragment.binding.stateLayout.showEmpty()
                fragment.setContentHidden(true)
            } else {
                fragment.binding.stateLayout.showContent()
                fragment.setContentHidden(false)
            }
        }
    }
}
