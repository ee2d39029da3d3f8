/*
 * Shows the playing song in a bottom sheet, with a small top bar for the collapsed sheet and a
 * detail panel with a play queue for the expanded sheet. The player listener registered in
 * initData is the main input: a source change stores the new song in songInfo and calls
 * refreshPlayInfo, and a state change swaps the three play button icons. Button handlers read
 * songInfo, and most of them do nothing while it is null. Like, save and share go through view
 * model calls whose callbacks redraw the panel. The lyric button's visibility is set by both
 * refreshPlayInfo and setCompactMode, depending on the app bar's scroll offset.
 */
package com.lanrovex.music.page.play

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.intlscapp.tymusic.R
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.lyric.LyricActivity
import com.lanrovex.music.page.play.vm.PlayViewModel
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment
import app.binding.PlayPageBinding
import app.di.SongFavoriteResultCallback
import app.di.SongFavoriteUpdateAction
import app.ads.dpToPx
import app.ads.showToast
import app.page.ErrorMessageAction
import app.page.ShareTextAction
import mode.PlayMode
import app.player.PlaySource
import app.player.PlayerListener
import app.player.PlayerState
import screen.getScreenHeightDp
import pg.MainViewModel
import sheet.PlayDetailBottomSheetCallback
import uf.WebViewUtils
import kotlin.math.abs

/**
 * The view must sit inside a bottom sheet, because initView looks up the sheet behavior from the
 * parent of the fragment's view.
 */
class PlayDetailFragment : Hilt_PlayDetailFragment<PlayPageBinding>() {

    /**
     * Holds the comment dialog from the latest click and is replaced on every click.
     */
    var commentDialog: PlayCommentDialogFragment? = null

    /**
     * Assigned in initView; refreshPlayInfo writes its models, so a source change must not reach
     * refreshPlayInfo before initView has run.
     */
    lateinit var playQueueBindingAdapter: BindingAdapter

    /**
     * The song on screen, null until the first source change; the like, save, add-to-playlist,
     * more and share buttons do nothing while it is null.
     */
    var songInfo: SongInfo? = null

    var playlistAddDialog: PlaylistAddDialogFragment? = null
    var menuDialog: PlayMenuDialogFragment? = null

    val playViewModel: PlayViewModel by viewModels()

    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * The one header model in the queue list; refreshPlayInfo rewrites its count and format string
     * on every refresh.
     */
    private val playlistSongSizeHeadInfo = PlaylistSongSizeHeadInfo()

    private val playSourceListener: PlayerListener = object : PlayerListener {
        override fun onSourceChanged(playSource: PlaySource, data: Any?) {
            // The player's data is cast to SongInfo, so data of another type throws
            // ClassCastException here; null is allowed and clears the shown song.
            songInfo = data as SongInfo?
            refreshPlayInfo()
        }

        override fun onStateChanged(status: PlayerState) {
            with(mBinding) {
                when (status) {
                    // Every state except PAUSED shows the pause icon, including IDLE and
                    // COMPLETED; states not listed leave the icons as they are.
                    PlayerState.IDLE, PlayerState.BUFFERING, PlayerState.PLAYING, PlayerState.SEEKING, PlayerState.COMPLETED -> {
                        bottomBar.playDetailInfo.playButton.setImageResource(R.drawable.icon_player_pause_small)
                        topBar.playButton.setImageResource(R.drawable.icon_player_pause_small)
                        bottomBar.playDetailController.playButton.setImageResource(R.drawable.icon_kalaok_pause)
                    }

                    PlayerState.PAUSED -> {
                        bottomBar.playDetailInfo.playButton.setImageResource(R.drawable.icon_player_play_small)
                        topBar.playButton.setImageResource(R.drawable.icon_player_play_small)
                        bottomBar.playDetailController.playButton.setImageResource(R.drawable.icon_player_play_big)
                    }

                    else -> {}
                }
            }
        }

        override fun onUrlChanged(url: String?) {
            // do nothing
        }

        override fun onProgress(duration: Long, position: Long, durationFormat: String, currentFormat: String) {
            // do nothing
        }

    }

    /**
     * Called with the song returned by the like callback, so the toast shows only when the server
     * result marks it liked.
     */
    private fun showLikedToast(songInfo: SongInfo) {
        // 已点赞
        if (songInfo.isLaud == 1) {
            showToast(getString(R.string.liked_song))
        }
    }

    /**
     * If the view model has no player yet, no listener is registered, and the page is not updated
     * until initData runs again.
     */
    override fun initData() {
        with(playViewModel) {
            get()?.addListener(playSourceListener)
        }
        with(playViewModel) {
            get()?.attachTo(mBinding.bottomContainer)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        WebViewUtils.setTitleBar(this, mBinding.bottomBar.playDetailTitle.root)

        mBinding.bottomBar.setViewModel(playViewModel)

        val rvList = mBinding.bottomBar.recyclerView
        rvList.linear()
        // Queue rows and the song-count header use separate layouts, and the header is added
        // before any rows exist.
        playQueueBindingAdapter = rvList.setup {
            addType<SongInfo>(R.layout.item_play_queue)
            addType<PlaylistSongSizeHeadInfo>(R.layout.head_playlist_song_size)
            addHeader(playlistSongSizeHeadInfo)
            onBind(PlayQueueBinder)
            onClick(R.id.view_root) { PlayQueueItemClickHandler(this, it) }
        }
        // Starts empty, and refreshPlayInfo fills it with the player's playlist.
        playQueueBindingAdapter.models = ArrayList()

        // BottomSheetBehavior.from throws if the parent's layout params do not carry a
        // BottomSheetBehavior.
        val sheet = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(sheet)
        bottomSheetBehavior.addBottomSheetCallback(
            PlayDetailBottomSheetCallback(
                mBinding,
                sharedViewModel
            )
        )

        mBinding.topBar.placeholderView.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        mBinding.topBar.playButton.setOnClickListener {
            togglePlay()
        }
        mBinding.bottomBar.playDetailTitle.backButton.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Show only the play button of the song bar once the app bar is fully collapsed
        mBinding.bottomBar.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                setCompactMode(abs(verticalOffset) >= appBarLayout.totalScrollRange)
            }
        )

        val params = mBinding.bottomBar.appBar.layoutParams as CoordinatorLayout.LayoutParams

        // The bottom margin grows linearly with screen height past 1920 dp, and each 339 dp of
        // extra height adds the distance between 70 dp and 172 dp. For example, a height of 2259
        // dp gives a delta of 339, a bottomAdd of dpToPx(172) minus dpToPx(70), and a margin of
        // about dpToPx(172).
        val scaleFactor = (dpToPx(172) - dpToPx(70)) / 339f

        val screenHeightDp = getScreenHeightDp().toFloat()
        val delta = (screenHeightDp - 1920f)
        // 确定底部偏移量
        val bottomAdd = (delta * scaleFactor).toInt()
        // Any height up to 1920 dp gives a negative bottomAdd, which this clamps to the 70 dp
        // minimum.
        val marginBottom = (dpToPx(70) + bottomAdd).coerceAtLeast(dpToPx(70)) // 避免小于最小 margin

        // Only the bottom margin changes, and assigning the params back applies the new layout.
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, marginBottom)
        mBinding.bottomBar.appBar.layoutParams = params

        mBinding.bottomBar.playDetailInfo.likeButton.setOnClickListener {
            songInfo?.let { song ->
                playViewModel.like(song) {
                    updateSongInfo()
                    showLikedToast(it)
                }
            }
        }
        mBinding.bottomBar.musicFunction.saveButton.setOnClickListener {
            val song = songInfo ?: return@setOnClickListener
            // A value of 1 means the song is saved already, so this is the target state: a saved
            // song is unsaved, and any other value saves it.
            val favorite = song.isFavorite != 1
            val call = if (favorite) netViewModel.favoriteSong(song.songId, song.songType)
                else netViewModel.unFavoriteSong(song.songId, song.songType)
            // Both callbacks get the target state, not the song's current one.
            call.onSuccess = SongFavoriteUpdateAction(song, favorite, this)
            call.onError = SongFavoriteResultCallback(song, favorite, this)
        }
        mBinding.bottomBar.playDetailInfo.fullscreenButton.setOnClickListener {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        mBinding.bottomBar.musicFunction.commentButton.setOnClickListener {
            // A new dialog each showing, since a dismissed dialog's view model is cleared.
            val dialog = PlayCommentDialogFragment().also { commentDialog = it }
            // The comments shown are the playing song's.
            dialog.arguments = Bundle().apply {
                // With no song, the dialog gets -1 and a null type.
                putInt("songId", songInfo?.songId ?: -1)
                putString("songType", songInfo?.songType)
            }
            dialog.show(childFragmentManager, null)
        }
        mBinding.bottomBar.musicFunction.addPlaylistButton.setOnClickListener {
            val song = songInfo ?: return@setOnClickListener
            val dialog = PlaylistAddDialogFragment().also { playlistAddDialog = it }
            // The whole song is passed in serialized form, so the dialog works on a copy of it.
            dialog.arguments = Bundle().apply { putSerializable("songInfo", song) }
            dialog.show(childFragmentManager, null)
        }
        mBinding.bottomBar.playDetailTitle.moreButton.setOnClickListener {
            val song = songInfo ?: return@setOnClickListener
            val dialog = PlayMenuDialogFragment().also { menuDialog = it }
            dialog.arguments = menuArguments(song)
            dialog.show(childFragmentManager, null)
        }
        mBinding.bottomBar.playDetailInfo.playButton.setOnClickListener {
            togglePlay()
        }
        mBinding.bottomBar.playDetailController.playButton.setOnClickListener {
            togglePlay()
        }
        // The playing song's share link from the backend goes to the share chooser.
        mBinding.bottomBar.playDetailController.shareButton.setOnClickListener {
            val song = songInfo ?: return@setOnClickListener
            showLoading(false)
            // songId and songType can still be null on a non-null song, and -1 and "" are passed
            // in that case.
            val call = netViewModel.fetchByCategory(song.songId ?: -1, song.songType ?: "")
            call.onSuccess = ShareTextAction(this)
            call.onError = ErrorMessageAction(this)
        }
        mBinding.bottomBar.playDetailController.lastButton.setOnClickListener {
            playViewModel.get()?.previous()
        }
        mBinding.bottomBar.playDetailController.nextButton.setOnClickListener {
            playViewModel.get()?.next()
        }
        mBinding.bottomBar.musicFunction.lyricButton.setOnClickListener {
            startActivity(Intent(requireContext(), LyricActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.anim_fade_scale_in, R.anim.anim_fade_scale_out)
        }
        // The mode must switch before the icon update, since updatePlayModeIcon reads the player's
        // current mode.
        mBinding.bottomBar.playDetailController.modeButton.setOnClickListener {
            playViewModel.get()?.switchPlayMode()
            updatePlayModeIcon()
        }

        // Starts expanded: the info play button is hidden, and the lyric button follows the song
        // (visible while songInfo is null).
        setCompactMode(false)

        updatePlayModeIcon()
    }

    /**
     * Removes the listener so the player stops calling into the binding of a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        with(playViewModel) {
            get()?.removeListener(playSourceListener)
        }
    }

    override fun onResume() {
        super.onResume()
        // Attaches the service's player again on every resume, because the container may have been
        // detached while the page was hidden.
        MusicApp.mediaPlayService?.player?.attachTo(mBinding.bottomContainer)
    }

    /**
     * Redraws from the stored songInfo when the page is shown again.
     */
    override fun onReturnToPage() {
        refreshPlayInfo()
    }

    fun togglePlay() {
        with(playViewModel) {
            get()?.togglePlayPause()
        }
    }

    /**
     * Binds the song to the top bar and both panels first, then rebuilds the queue from the
     * service's player, or leaves the page if there is no player.
     */
    fun refreshPlayInfo() {
        mBinding.topBar.setSongInfo(songInfo)
        mBinding.bottomBar.playDetailInfo.setSong(songInfo)
        mBinding.bottomBar.musicFunction.setSong(songInfo)

        // Player of the media play service
        val player = MusicApp.mediaPlayService?.player

        // The song views are already bound, but the queue and its header are skipped.
        if (player == null) {
            goBack()
            return
        }

        // The queue shows the player's whole playlist, and the header's count is set to the same
        // size.
        playQueueBindingAdapter.models = player.playlist

        playlistSongSizeHeadInfo.songListSize = player.playlist.size
        playlistSongSizeHeadInfo.formatString =
            getString(R.string.playlist_queue_num)

        // For songs from search data, like and add-to-playlist are disabled and dimmed to 30%
        // opacity, and the lyric button is hidden; any other song gets all three back.
        if (songInfo?.isYtbSearchData() == true) {
            mBinding.bottomBar.playDetailInfo.likeButton.isEnabled = false
            mBinding.bottomBar.playDetailInfo.likeButton.alpha = 0.3f

            mBinding.bottomBar.musicFunction.addPlaylistButton.isEnabled = false
            mBinding.bottomBar.musicFunction.addPlaylistButton.alpha = 0.3f

            // setCompactMode also sets lyricButton visibility, so whichever of the two runs last
            // decides it.
            mBinding.bottomBar.musicFunction.lyricButton.visibility = View.GONE
        } else {
            mBinding.bottomBar.playDetailInfo.likeButton.isEnabled = true
            mBinding.bottomBar.playDetailInfo.likeButton.alpha = 1.0f

            mBinding.bottomBar.musicFunction.addPlaylistButton.isEnabled = true
            mBinding.bottomBar.musicFunction.addPlaylistButton.alpha = 1.0f

            mBinding.bottomBar.musicFunction.lyricButton.visibility = View.VISIBLE
        }
    }

    /** Draws the shown song's like and save state again. */
    fun updateSongInfo() {
        mBinding.bottomBar.playDetailInfo.setSong(songInfo)
        mBinding.bottomBar.musicFunction.setSong(songInfo)
    }

    /**
     * A null player or a mode not listed leaves the last icon in place.
     */
    fun updatePlayModeIcon() {
        when (playViewModel.get()?.playMode) {
            PlayMode.SINGLE_CYCLE -> mBinding.bottomBar.playDetailController.modeButton.setImageResource(R.drawable.icon_play_single_cycle)
            PlayMode.IN_ORDER -> mBinding.bottomBar.playDetailController.modeButton.setImageResource(R.drawable.icon_play_play_in_order)
            PlayMode.SHUFFLE -> mBinding.bottomBar.playDetailController.modeButton.setImageResource(R.drawable.icon_play_shuffle_playback)
            else -> {}
        }
    }

    /**
     * Called by the app bar listener on every offset change. A fully collapsed app bar hides the
     * lyric button and shows the small play button; otherwise the play button is hidden and the
     * lyric button follows the song type, as in refreshPlayInfo.
     */
    fun setCompactMode(compact: Boolean) {
        if (compact) {
            with(mBinding.bottomBar) {
                musicFunction.lyricButton.visibility = View.GONE
                playDetailInfo.playButton.visibility = View.VISIBLE
            }
        } else {
            with(mBinding.bottomBar) {
                musicFunction.lyricButton.visibility =
                    if (songInfo?.isYtbSearchData() == true) View.GONE else View.VISIBLE
                playDetailInfo.playButton.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_play_detail
    }

    /** The play menu of the playing song: sleep timer and share. */
    private fun menuArguments(song: SongInfo) = Bundle().apply {
        putSerializable("songInfo", song)
        putSerializable("menuConfig", PlayMenuDialogFragment.MenuConfig().apply {
            showCountdown = true
            showShare = true
        })
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

}
