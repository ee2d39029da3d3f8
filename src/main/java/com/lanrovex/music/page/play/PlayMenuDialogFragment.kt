/*
 * Shows a bottom-sheet menu for one song, with the SongInfo and a MenuConfig read from the
 * fragment arguments. initData applies the config's flags to the rows, then checks the song player
 * and may hide the favorite row even when the config enables it. initView wires each row. The
 * countdown row opens PlayCountdownDialogFragment on the parent manager, and the report row opens
 * CommentReportDialogFragment as a child dialog with a success toast callback. bindSongInfo
 * rebinds the stored songInfo, so initData must have set it first.
 */
package com.lanrovex.music.page.play

import app.ui.actions.FragmentClickListener
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.loadmore.ButtonClickListener
import app.ui.click.PageClickListener
import com.intlscapp.tymusic.R
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import dagger.hilt.android.AndroidEntryPoint
import app.ads.setThrottledClickListener
import app.di.PlayMenuClickListener
import app.player.PlaySource
import app.player.PlaySourceHolder
import java.io.Serializable

/**
 * 播放菜单对话框 Fragment
 */
@AndroidEntryPoint
class PlayMenuDialogFragment : Hilt_PlayMenuDialogFragment() {

    /**
     * Set from the arguments in initData; it is lateinit, so reading it earlier, as bindSongInfo
     * or the report click do, throws.
     */
    lateinit var songInfo: SongInfo
    var onFinishCallback: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null

    /**
     * Row visibility flags, all off by default; it is Serializable so it can travel in the
     * arguments under menuConfig. For example, a config with only showShare = true leaves just the
     * share row visible.
     */
    class MenuConfig : Serializable {
        var showTitle = false
        var showFavorite = false
        var showAddToPlaylist = false
        var showShare = false
        var showCountdown = false
        var showReport = false
        var showDelete = false
    }

    override fun getLayoutId(): Int = R.layout.fragment_play_menu_dialog

    override fun initData() {
        // Both arguments are required: the !! throws when arguments or either entry is missing.
        songInfo = arguments?.getSerializable("songInfo")!! as SongInfo
        val menuConfig = arguments?.getSerializable("menuConfig")!! as MenuConfig
        mBinding.tvTitle.isVisible = menuConfig.showTitle
        mBinding.tvFavorite.isVisible = menuConfig.showFavorite
        mBinding.tvAddToPlaylist.isVisible = menuConfig.showAddToPlaylist
        mBinding.tvShare.isVisible = menuConfig.showShare
        mBinding.tvCountdown.isVisible = menuConfig.showCountdown
        mBinding.tvReport.isVisible = menuConfig.showReport
        mBinding.tvDelete.isVisible = menuConfig.showDelete
        // The player is looked up only when the current source is SONG_PLAY. Any other source, or
        // a missing service, leaves player null.
        val playSource = PlaySourceHolder.currentSource
        val player =
            if (playSource == PlaySource.SONG_PLAY) MusicApp.mediaPlayService?.player else null
        // isNullOrEmpty is also true for a null player, so outside SONG_PLAY or with an empty
        // queue the favorite row is hidden even if showFavorite is true.
        if (player?.playlist.isNullOrEmpty()) {
            mBinding.tvFavorite.isVisible = false
        }
        mBinding.setSongInfo(songInfo)
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        mBinding.tvTitle.setOnClickListener(PlayMenuClickListener(this, 0))
        mBinding.tvFavorite.setOnClickListener(ButtonClickListener(this, 5))
        mBinding.tvAddToPlaylist.setOnClickListener(PageClickListener(this, 6))
        // The countdown dialog is shown on parentFragmentManager before dismiss(), so it does not
        // live in this menu's child manager, which goes away with the menu.
        mBinding.tvCountdown.setThrottledClickListener {
            val dialogFragment = PlayCountdownDialogFragment()
            dialogFragment.show(parentFragmentManager, "PlayCountdownDialogFragment")
            dismiss()
        }
        mBinding.tvShare.setOnClickListener(FragmentClickListener(this, 4))
        mBinding.tvDelete.setOnClickListener(PlayMenuClickListener(this, 1))
        mBinding.tvReport.setThrottledClickListener {
            val id = songInfo.songId.toString()
            val dialogFragment = CommentReportDialogFragment()
            dialogFragment.setArguments(Bundle().apply {
                putString(
                    "dataId",
                    id
                )
                putInt(
                    "dataType",
                    1
                )
            })
            // The report dialog is shown on this menu's child manager, and its onSubmitListener is
            // set right after show(). ReportSuccessCallback then toasts the success text.
            dialogFragment.show(childFragmentManager, "CommentReportDialogFragment");
            dialogFragment.onSubmitListener = ReportSuccessCallback(this@PlayMenuDialogFragment)
        }
    }

    override fun isBottomSheet() = true

    companion object {
        /** The state value the menu's click listeners read. */
        @JvmField
        val initialState = 0

        /**
         * 绑定歌曲信息到对话框视图
         *
         * @param fragment 播放菜单对话框Fragment
         */
        @JvmStatic
        fun bindSongInfo(fragment: PlayMenuDialogFragment) {
            // Pushes the stored songInfo into the binding again; songInfo must already be set by
            // initData.
            fragment.mBinding.setSongInfo(fragment.songInfo)
        }
    }
}
