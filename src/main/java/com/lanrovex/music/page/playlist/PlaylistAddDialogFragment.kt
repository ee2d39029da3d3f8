/*
 * Bottom-sheet dialog that lists the user's playlists for the SongInfo passed in the arguments.
 * initData takes the user playlist holder from netViewModel, sets UserPlaylistObserver as its
 * success action with no error action, and observes the EVENT_USER_UPDATE_PLAYLIST bus event.
 * initView builds a linear list of UserPlaylistInfo.Playlist rows whose fast clicks go to
 * PlaylistAddDialogToggleHandler, and it starts with the list and divider hidden. Tapping the
 * container opens PlaylistCreateDialogFragment as a child dialog.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import app.loadmore.ButtonClickListener
import app.ui.click.ActionClickListener
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.intlscapp.tymusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.logic.bean.UserPlaylistInfo
import dagger.hilt.android.AndroidEntryPoint
import app.ads.setThrottledClickListener
import app.playlist.action.PlaylistChangeObserver
import app.playlist.action.UserPlaylistObserver

@AndroidEntryPoint
class PlaylistAddDialogFragment : Hilt_PlaylistAddDialogFragment() {

    lateinit var songInfo: SongInfo
    lateinit var bindingAdapter: BindingAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_add_dialog
    }

    override fun isBottomSheet(): Boolean {
        return true
    }

    override fun initData() {
        // The cast is to a non-null SongInfo, so a missing argument throws.
        songInfo = arguments?.getSerializable("songInfo") as SongInfo
        val holder =
            netViewModel.userPlaylist
        holder.onSuccess = UserPlaylistObserver(this)
        // With onError cleared, a failed playlist load runs no error action from this dialog.
        holder.onError = null
        // This fragment is the lifecycle owner, so the bus stops delivering the event to
        // PlaylistChangeObserver once the fragment is destroyed.
        LiveEventBus.get<Any?>("EVENT_USER_UPDATE_PLAYLIST")
            .observe(this, PlaylistChangeObserver(this, 0))
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        val recyclerView = mBinding.recyclerView
        recyclerView.linear()
        bindingAdapter = recyclerView.setup {
            addType<UserPlaylistInfo.Playlist>(R.layout.item_user_playlist_add)
            val playlistAddDialogToggleHandler =
                PlaylistAddDialogToggleHandler(this@PlaylistAddDialogFragment)
            // onFastClick is used instead of onClick, so rapid repeated taps on a row do not each
            // reach the handler.
            onFastClick(R.id.view_root, block = playlistAddDialogToggleHandler)
        }
        bindingAdapter.models = ArrayList()

        mBinding.statusText.setOnClickListener(ButtonClickListener(this, 6))
        mBinding.emptyText.setOnClickListener(ActionClickListener(this, 6))
        mBinding.container.setThrottledClickListener {
            val playlistCreateDialogFragment = PlaylistCreateDialogFragment()
            // The create dialog is shown through this sheet's child fragment manager, so it
            // belongs to this dialog.
            playlistCreateDialogFragment.showCreateDialog(
                requireActivity(),
                getChildFragmentManager(),
                "PlaylistCreateDialogFragment"
            )
        }
        // Both start GONE, and nothing in this fragment makes them visible again.
        mBinding.recyclerView.setVisibility(View.GONE)
        mBinding.divider.setVisibility(View.GONE)
    }

    companion object {
    }
}
