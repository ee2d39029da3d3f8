/*
 * Hosts the five main tabs in a pager, a navigation host, and a bottom sheet holding the play
 * detail fragment, which first appears as a mini player. initData routes deep links, requests app
 * config and the messaging token, registers playbackListener with the current player and
 * subscribes to bus events, while initView builds the tabs and observes MainViewModel. Orientation
 * changes move the player view between the detail container and the picture-in-picture container.
 * Navigation listeners are added in onStart and removed in onStop, and the playback listener is
 * removed in onDestroy.
 */
package com.lanrovex.music.page.main

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.dpToPx
import app.player.PlaySource
import app.player.PlaySourceHolder
import app.player.PlayerListener
import app.player.PlayerState
import app.player.PlayerViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.intlscapp.tymusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.home.HomeFragment
import com.lanrovex.music.page.mine.MineFragment
import com.lanrovex.music.page.play.PlayDetailFragment
import com.lanrovex.music.page.playlist.PlaylistDetailFragment
import com.lanrovex.music.page.playlist.PlaylistFragment
import com.lanrovex.music.page.search.SearchFragment
import com.lanrovex.music.page.singer.SingerFragment
import com.lanrovex.music.page.view.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.Navigation.findNavController
import og.AppConfigSuccessHandler
import og.DefaultErrorHandler
import og.FlagObserver
import og.MiniPlayerShowListener
import og.NavHostListener
import og.NavTitleListener
import og.PlayDetailObserver
import og.PlaylistChangeObserver
import og.TabIndexObserver
import oc.MiniPlayerHideListener
import pg.MainViewModel
import za.FcmTokenListener

/**
 * 主界面
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Set only by onConfigurationChanged; onBackPressed and onPause read it to leave landscape.
     */
    var isLandscape = false

    val viewModel by viewModels<MainViewModel>()
    /**
     * Filled once in initView; the pager adapter hands out these same instances by position.
     */
    val fragments = mutableListOf<Fragment>()

    /**
     * Built from the container view on each access rather than stored.
     */
    val bottomSheetBehavior: BottomSheetBehavior<FragmentContainerView>
        get() = BottomSheetBehavior.from(mBinding.playDetailFragment)

    val mainViewModel: MainViewModel
        get() = viewModel

    /**
     * Set by initData to a closure that removes playbackListener; null before that and after
     * onDestroy.
     */
    private var removePlaybackListener: (() -> Unit)? = null

    /**
     * Lazy so onStart and onStop add and remove the same instance.
     */
    private val navHostListener by lazy { NavHostListener(this) }

    private val navTitleListener by lazy { NavTitleListener(this) }

    override fun getLayoutId() = R.layout.activity_main

    /**
     * Null when the play detail fragment is not found or has no binding.
     */
    val ytbContainer: ViewGroup?
        get() = (supportFragmentManager.findFragmentById(R.id.play_detail_fragment) as PlayDetailFragment?)
            ?.mBinding?.bottomContainer

    /**
     * Makes the sheet visible and pads both content views by 46 dp so the mini player does not
     * cover their bottom.
     */
    fun showMiniPlayer() {
        mBinding.playDetailFragment.visibility = View.VISIBLE
        mBinding.viewPager.setPadding(0, 0, 0, dpToPx(46))
        mBinding.navMainFragment.setPadding(0, 0, 0, dpToPx(46))
    }

    @SuppressLint("RestrictedApi")
    override fun onBackPressed() {
        // In landscape, back only returns to portrait and leaves fullscreen; the activity stays
        // open.
        if (isLandscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            with(bottomSheetBehavior) {
                // An expanded or settling sheet is collapsed first; only a hidden or collapsed
                // sheet lets back reach the default handling.
                if (state == BottomSheetBehavior.STATE_HIDDEN || state == BottomSheetBehavior.STATE_COLLAPSED)
                    super.onBackPressed() else state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape moves the player view with placeView(true, ...) and goes fullscreen; portrait
        // calls placeView(false, ...), and fullscreen is cleared only in onBackPressed and
        // onPause.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
            PlayerViewHolder.instance.placeView(true,
                ytbContainer,
                mBinding.pipContainer)
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            isLandscape = false
            PlayerViewHolder.instance.placeView(false,
                ytbContainer,
                mBinding.pipContainer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal targets the same player that initData registered with, even if the play mode
        // changed in between.
        removePlaybackListener?.invoke()
        removePlaybackListener = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen while in landscape forces portrait and drops fullscreen.
        if (isLandscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop so the controller holds these listeners only while the activity is
        // started.
        findNavController(this, R.id.nav_main_fragment).addOnDestinationChangedListener(navHostListener)
        findNavController(this, R.id.nav_main_fragment).addOnDestinationChangedListener(navTitleListener)
    }

    override fun onStop() {
        findNavController(this, R.id.nav_main_fragment).removeOnDestinationChangedListener(navHostListener)
        findNavController(this, R.id.nav_main_fragment).removeOnDestinationChangedListener(navTitleListener)
        super.onStop()
    }

    override fun initData() {
        // The launching intent is routed here; intents that arrive later go through onNewIntent.
        handleIntent(intent)

        netViewModel.getAppConfig()
            .onSuccess(AppConfigSuccessHandler(this))
            .onError(null)

        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(this))
        // The player is read once here; another play mode or a missing service registers nothing,
        // and the removal closure then does nothing.
        val player = when (PlaySourceHolder.getPlayMode()) {
            PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player
            else -> null
        }
        player?.addListener(playbackListener)
        removePlaybackListener = { player?.removeListener(playbackListener) }

        LiveEventBus.get<Any?>("EVENT_SHOW_PLAY_DETAIL")
            .observe(this, PlayDetailObserver(this@MainActivity, 0))

        LiveEventBus.get<Any?>("EVENT_MAIN_PAGE_SHOW").observe(
            this, FlagObserver(this@MainActivity, 1))
    }

    override fun initView() {
        fragments.add(HomeFragment())
        fragments.add(SingerFragment())
        fragments.add(PlaylistFragment())
        fragments.add(SearchFragment())
        fragments.add(MineFragment())

        // createFragment returns the prebuilt instances rather than new ones, so position 0 is the
        // HomeFragment added first.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this@MainActivity) {
            override fun createFragment(position: Int) = fragments[position]

            override fun getItemCount(): Int = fragments.size
        }
        // Swiping is off, so pages change only through setCurrentItem calls such as the tab
        // listener below.
        mBinding.viewPager.isUserInputEnabled = false
        // A limit equal to the tab count, 5, keeps created pages alive instead of recreating them
        // on tab switches.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.bottomNavigation.bottomNav.setOnTabSelectorListener(
            object : BottomNavigationView.OnTabSelectorListener {
                override fun onTabSelected(position: Int) {
                    mBinding.viewPager.setCurrentItem(position, false)
                }
            })

        mainViewModel.bottomNavVisible.observe(this@MainActivity, FlagObserver(this@MainActivity, 0))
        mainViewModel.tabIndex.observe(this@MainActivity, TabIndexObserver(this@MainActivity, 0))
        mainViewModel.playlistUpdate.observe(this@MainActivity, PlaylistChangeObserver(this@MainActivity))

        // Starts with the mini player hidden and no bottom padding; showMiniPlayer reverses these
        // three steps.
        mBinding.playDetailFragment.visibility = View.GONE
        mBinding.viewPager.setPadding(0, 0, 0, 0)
        mBinding.navMainFragment.setPadding(0, 0, 0, 0)
    }

    val playbackListener = object : PlayerListener {
        override fun onSourceChanged(playSource: PlaySource, data: Any?) {
            val songInfo = data as SongInfo?
            if (playSource == PlaySource.MUSIC_TYB) {
                // Shows the mini player on the first non-null song from the MUSIC_TYB source while
                // it is still hidden; later changes do nothing here.
                if (mBinding.playDetailFragment.visibility == View.GONE && songInfo != null) {
                    showMiniPlayer()
                }
            }
        }

        override fun onStateChanged(status: PlayerState) = Unit

        override fun onUrlChanged(url: String?) = Unit

        override fun onProgress(
            positionMillis: Long,
            totalMillis: Long,
            durationFormat: String,
            currentFormat: String,
        ) = Unit
    }

    fun handleIntent(intent: Intent?) {
        // Only URIs with the path /musicplay are handled; any other path or missing data is
        // ignored.
        if (intent != null && intent.data != null) {
            val data = intent.data
            data?.let {
                val path = it.path
                when (path) {
                    "/musicplay" -> {
                        val songId = it.getQueryParameter("songId")
                        val songType = it.getQueryParameter("songType")
                        val playlistId = it.getQueryParameter("playlistId")
                        // Songs win over playlists: with songId=5, songType=a and playlistId=7
                        // only the song detail is fetched; playlistId is used only when songId or
                        // songType is null or empty.
                        if (!songId.isNullOrEmpty() && !songType.isNullOrEmpty()) {
                            netViewModel.fetchSongDetail(songId, songType).onError(DefaultErrorHandler)
                        } else if (!playlistId.isNullOrEmpty()) {
                            // A non-numeric playlistId makes parseInt throw, which is swallowed,
                            // so nothing opens.
                            try {
                                PlaylistDetailFragment.start(this, playlistId = Integer.parseInt(playlistId))
                            } catch (e: Exception) {
                            }
                        }

                        // The analytics event is logged for every /musicplay link, even when
                        // neither branch ran, and a missing id is put as null.
                        val bundle = Bundle()
                        bundle.putString("songId", songId)
                        bundle.putString("playlistId", playlistId)
                        FirebaseAnalytics.getInstance(this)
                            .logEvent("scheme_open_play", bundle)
                    }
                }
            }
        }
    }

    fun hideBottomNav() {
        // The bottomNavShown flag guards both animations, so repeated calls do not restart the
        // same 57 dp, 150 ms animation.
        if (!mainViewModel.bottomNavShown) return
        mainViewModel.bottomNavShown = false
        // Animates from 57 dp down to 0 over 150 ms, passing each value to MiniPlayerHideListener.
        val valueAnimator = ValueAnimator.ofInt(dpToPx(57), 0)
        valueAnimator.addUpdateListener(MiniPlayerHideListener(this, 1))
        valueAnimator.duration = 150
        valueAnimator.start()
    }

    fun showBottomNav() {
        if (mainViewModel.bottomNavShown) return
        mainViewModel.bottomNavShown = true
        // The reverse of hideBottomNav: 0 up to 57 dp over 150 ms, each value passed to
        // MiniPlayerShowListener.
        val valueAnimator = ValueAnimator.ofInt(0, dpToPx(57))
        valueAnimator.addUpdateListener(MiniPlayerShowListener(this))
        valueAnimator.duration = 150
        valueAnimator.start()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
