/*
 * Drives the Playlists tab of MainActivity as a logged-in user. Each test logs in through
 * NetViewModel with its own account name and may save data through the same view model. It then
 * opens the tab and taps through pages and dialogs. Results are checked on screen, on the
 * adapters' models and, in one test, by reading the playlists back from the backend. The data
 * helper awaits each call's success value, login stores the token in LoginManagerHolder, and top
 * and pages read the nav host's current page and all of its child pages.
 */
package com.lanrovex.music.page

import account.LoginManagerHolder
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.binding.RecyclerBindingBase
import app.music.netcalls.ApiFactory
import app.music.netcalls.CallbackHolder
import app.music.netcalls.LoginCallNet
import app.music.netcalls.SaveUserPlaylistContinuation
import com.intlscapp.tymusic.R
import com.lanrovex.music.AppTest
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.logic.bean.UserPlaylistInfo
import com.lanrovex.music.net.NetViewModel
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.play.PlayDetailFragment
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment
import com.lanrovex.music.page.playlist.PlaylistAddSongFragment
import com.lanrovex.music.page.playlist.PlaylistCreateDialogFragment
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment
import com.lanrovex.music.page.playlist.PlaylistFragment
import com.lanrovex.music.page.playlist.PlaylistMenuDialogFragment
import com.lanrovex.music.page.playlist.PlaylistNameEditDialogFragment
import com.lanrovex.music.page.playlist.PlaylistUserCreateFragment
import com.lanrovex.music.page.playlist.RecentlyPlaySongDetailFragment
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment
import com.lanrovex.music.page.view.EmptyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import repository.MusicRepository

/**
 * The Playlists tab of a logged-in user against the backend stand-in: creating a playlist, its row
 * after an edit and an added song, adding the playing song to one from the play sheet, and
 * play-all on recently played.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaylistsTabTest : AppTest() {
    private val vm = NetViewModel(MusicRepository())

    /**
     * As in PlaylistsSheetTogetherTest, only a success writes result, so a failed call leaves
     * result!! to throw once idleUntil returns.
     */
    private fun <T> data(call: CallbackHolder<T>): T {
        var result: Result<T>? = null
        call.onSuccess { result = Result.success(it) }
        idleUntil { result != null }
        return result!!.getOrThrow()
    }

    /** The app's login with the backend, as the login page runs it after Google's answer. */
    private fun login(account: String) {
        // The numeric id and the client string are the same in every test; only the account name
        // differs between them.
        LoginManagerHolder.getLoginManager().setToken(data(vm.launchRequest(LoginCallNet(vm, 1, "client", account))).token)
    }

    /** The tab's Created page. */
    private fun createdPage(main: MainActivity) = (main.fragments[2] as PlaylistFragment).childFragmentManager.fragments
        .filterIsInstance<PlaylistUserCreateFragment>().single()

    /**
     * Returns the controller rather than the activity, so a test can still deliver a new intent to
     * it.
     */
    private fun openPlaylistsTab(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        controller.get().mBinding.bottomNavigation.bottomNav.selectTab(2)
        idleUntil { controller.get().fragments[2].isResumed }
        return controller
    }

    @Test
    fun aNewPlaylistNeedsANameAndAppearsUnderCreated() {
        login("creator")
        val main = openPlaylistsTab().get()
        val created = createdPage(main)
        val list = (created.binding as RecyclerBindingBase).list
        idleUntil { list.childCount > 0 }
        // Child 0 of the Created list opens the create dialog, which is found afterwards by its
        // tag in the page's child manager.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = created.childFragmentManager.findFragmentByTag("PlaylistCreateDialogFragment") as PlaylistCreateDialogFragment

        // A name of only spaces is refused: the content_not_empty toast shows and the dialog stays
        // added.
        dialog.binding.contentInput.setText("   ")
        dialog.binding.doneButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.content_not_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        dialog.binding.contentInput.setText("Road trip")
        dialog.binding.doneButton.performClick()
        // A valid name closes the dialog, and the loading dialog must be hidden by then too.
        idleUntil { !dialog.isAdded }
        assertFalse(dialog.loadingDialog.isShowing)
        idleUntil { created.bindingAdapter.modelCount > 0 }
        draw(main, "playlists-created")
        // The list holds exactly the new playlist, so this account had none before.
        assertEquals(listOf("Road trip"), created.bindingAdapter.models!!.map { (it as UserPlaylistInfo.Playlist).title })
    }

    @Test
    fun theCreatedRowShowsANewNameAndAnAddedSongBackOnTheTab() {
        login("editor")
        // One saved playlist, Mix, whose row is then taken as child 2 of the list.
        data(vm.request(SaveUserPlaylistContinuation(vm, "Mix", null, null, null, null)))
        val main = openPlaylistsTab().get()
        val created = createdPage(main)
        val list = (created.binding as RecyclerBindingBase).list
        idleUntil { list.childCount > 2 }
        list.getChildAt(2).performClick()
        idleUntil { (top(main) as? UserCreatePlaylistDetailFragment)?.playlistInfo != null }
        val page = top(main) as UserCreatePlaylistDetailFragment

        page.binding.toolbarBinding.moreButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // secondText is the edit row of the playlist menu.
        page.childFragmentManager.fragments.filterIsInstance<PlaylistMenuDialogFragment>().single().binding.secondText.performClick()
        idleUntil { top(main) is PlaylistDetailEditFragment }
        val edit = top(main) as PlaylistDetailEditFragment
        edit.binding.nameText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val name = edit.childFragmentManager.fragments.filterIsInstance<PlaylistNameEditDialogFragment>().single()
        name.binding.contentInput.setText("Road mix")
        name.binding.doneButton.performClick()
        // After the name dialog's done, statusText on the edit page is tapped, and the test
        // expects that to bring back the same detail page instance.
        edit.binding.statusText.performClick()
        idleUntil { top(main) === page }

        page.binding.stateLayout.findViewById<View>(R.id.tv_add_song)!!.performClick()
        idleUntil { top(main) is PlaylistAddSongFragment }
        val add = top(main) as PlaylistAddSongFragment
        idleUntil { add.mBinding.recyclerView.childCount > 0 }
        add.mBinding.recyclerView.getChildAt(0).findViewById<View>(R.id.iv_add)!!.performClick()
        // isAddPlaylist on the first model turning true marks the add as done, which is awaited
        // before going back.
        idleUntil { (add.bindingAdapter.models!![0] as SongInfo).isAddPlaylist }
        add.mBinding.includedTitle.backButton.performClick()
        idleUntil { top(main) === page }
        page.binding.toolbarBinding.backButton.performClick()
        // A local function, so each call reads the adapter's current models rather than one kept
        // model; single() also requires exactly one playlist.
        fun row() = created.bindingAdapter.models!!.single() as UserPlaylistInfo.Playlist
        // num == 1 shows the added song counted in the row once the Created list has reloaded.
        idleUntil { top(main) is EmptyFragment && row().num == 1 }
        draw(main, "playlists-created-edited")
        assertEquals("Road mix" to 1, row().title to row().num)
    }

    @Test
    fun thePlayingSongIsAddedToAPickedPlaylist() {
        login("adder")
        data(vm.request(SaveUserPlaylistContinuation(vm, "Mix", null, null, null, null)))
        val controller = openPlaylistsTab()
        val main = controller.get()
        // The play link reaches the activity while the Playlists tab is open.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tymusic://music/musicplay?songId=101&songType=1")))
        val play = main.supportFragmentManager.findFragmentById(R.id.play_detail_fragment) as PlayDetailFragment
        idleUntil { play.songInfo != null }

        play.mBinding.bottomBar.musicFunction.addPlaylistButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = play.childFragmentManager.fragments.filterIsInstance<PlaylistAddDialogFragment>().single()
        assertEquals(101, dialog.songInfo.songId)
        idleUntil { dialog.binding.recyclerView.childCount > 0 }
        draw(dialog.dialog!!.window!!.decorView, "playlists-add-dialog")
        // Tapping done before any row is picked must not show the loading dialog.
        dialog.binding.statusText.performClick()
        assertFalse(dialog.loadingDialog.isShowing)

        dialog.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.view_root)!!.performClick()
        // With row 0 picked, done adds the song, and the dialog closes with the add_success toast.
        dialog.binding.statusText.performClick()
        idleUntil { !dialog.isAdded }
        assertEquals(main.getString(R.string.add_success), ShadowToast.getTextOfLatestToast())
        // Reads back from the backend: the account's single playlist must now hold song 101 and
        // nothing else.
        val id = data(vm.getUserPlaylist()).userPlaylist!!.single().playlistId
        assertEquals(listOf(101), data(vm.userPlaylistDetailFetch(id)).songList.map { it.songId })
    }

    @Test
    fun playAllOnRecentlyPlayedPlaysItsSongsFromTheFirst() {
        login("listener")
        // Logs plays of songs 103 and then 104, so recently played has two songs.
        for (id in listOf(103, 104)) data(vm.launchRequest { ApiFactory.createMusicApi().saveSongLog(id, "1") })
        val main = openPlaylistsTab().get()
        (main.fragments[2] as PlaylistFragment).binding.recentlyPlayedIcon.performClick()
        // The page is looked up among all of the nav host's child pages rather than through top.
        idleUntil { pages(main).any { it is RecentlyPlaySongDetailFragment } }
        val page = pages(main).filterIsInstance<RecentlyPlaySongDetailFragment>().single()
        idleUntil { page.songAdapter.modelCount == 2 }
        draw(main, "playlists-recently-played")

        page.binding.playButton.performClick()
        val player = MusicApp.mediaPlayService!!.player!!
        val songs = page.songAdapter.models!!.map { (it as SongInfo).songId }
        // The player's queue must hold the page's songs in the page's order, whatever that order
        // is, and playback starts at the first of them.
        assertEquals(songs, player.playlist.map { it!!.songId })
        assertEquals(songs[0], player.currentItem!!.songId)
        val sheet = main.findViewById<View>(R.id.play_detail_fragment)!!
        idleUntil { sheet.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, sheet.visibility)
    }

    /**
     * The nav host's primary navigation fragment, the page on top.
     */
    private fun top(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * Every page the nav host's child manager holds, including ones beneath the top page.
     */
    private fun pages(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as NavHostFragment).childFragmentManager.fragments
}
