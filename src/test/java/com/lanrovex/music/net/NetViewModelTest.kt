/*
 * Runs each group of network calls through NetViewModel and its CallbackHolder against a
 * MusicBackend started fresh from the catalogue file for every test. Server state such as logins,
 * favourites and reports therefore starts over each time. await registers success and error
 * callbacks and idles the main looper until one fires or 20 seconds pass. data unwraps a success
 * or fails the test. login installs the returned token, which the later calls that need a user
 * depend on.
 */
package com.lanrovex.music.net

import account.LoginManagerHolder
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import app.model.ReportReason
import app.music.netcalls.ApiFactory
import app.music.netcalls.CallbackHolder
import app.music.netcalls.CancelSavePlaylistContinuation
import app.music.netcalls.DeleteAccountCall
import app.music.netcalls.DeleteUserPlaylistContinuation
import app.music.netcalls.DisLikeSongContinuation
import app.music.netcalls.EditUserPlaylistContinuation
import app.music.netcalls.LikeSongContinuation
import app.music.netcalls.LoginCallNet
import app.music.netcalls.LogoutCall
import app.music.netcalls.PlatePlaylistCoroutine
import app.music.netcalls.PlaylistDetailCoroutine
import app.music.netcalls.PostSongCommentContinuation
import app.music.netcalls.RecommendSongCoroutine
import app.music.netcalls.ReportContinuation
import app.music.netcalls.ReportReasonCall
import app.music.netcalls.SavePlaylistContinuation
import app.music.netcalls.SaveUserPlaylistContinuation
import app.music.netcalls.SearchSingerContinuation
import app.music.netcalls.SongCommentFetch
import app.music.netcalls.UploadFileCoroutine
import app.music.netcalls.UserLikeSingerContinuation
import app.music.netcalls.UserPlaylistAddSongCoroutine
import app.music.netcalls.UserPlaylistDeleteSongCoroutine
import app.music.netcalls.submitFirebaseTokenContinuation
import app.music.netcalls.subscribeSingerContinuation
import app.music.netcalls.unSubscribeSingerContinuation
import backend.MusicBackend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.MusicRepository
import java.net.URL
import java.nio.file.Paths

/**
 * Each netcall family through NetViewModel, ApiFactory and Retrofit against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NetViewModelTest {
    /**
     * Holds whichever callback fired. As data classes, outcomes compare whole in assertEquals,
     * code and message included.
     */
    private sealed class Outcome<out T> {
        data class Success<T>(val data: T) : Outcome<T>()
        data class Error(val code: Int?, val message: String) : Outcome<Nothing>()
    }

    private companion object {
        val CATALOGUE = Paths.get("stubs/backend/catalogue.json")
    }

    private lateinit var backend: MusicBackend
    /**
     * JUnit creates a new test instance per test, so each test has its own view model.
     */
    private val vm = NetViewModel(MusicRepository())

    @Before
    fun startBackend() {
        // Port 0 lets the server choose a free port. Its URL is published in music.baseUrl before
        // any call is made.
        backend = MusicBackend.start(CATALOGUE, 0)
        System.setProperty("music.baseUrl", backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Clearing the property keeps the stopped server's URL out of the next test.
        System.clearProperty("music.baseUrl")
    }

    private fun <T> await(holder: CallbackHolder<T>): Outcome<T> {
        var outcome: Outcome<T>? = null
        // The loop below idles the main looper, so callbacks posted there get to run and set
        // outcome.
        holder.onSuccess { outcome = Outcome.Success(it) }.onError { code, message -> outcome = Outcome.Error(code, message) }
        val end = System.currentTimeMillis() + 20_000
        while (outcome == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A missing callback fails the test after 20 seconds instead of hanging it.
        return outcome ?: throw AssertionError("no callback")
    }

    private fun <T> data(holder: CallbackHolder<T>): T {
        val outcome = await(holder)
        if (outcome !is Outcome.Success) throw AssertionError("failed: $outcome")
        return outcome.data
    }

    private fun login(idToken: String = "google-id") {
        val user = data(vm.launchRequest(LoginCallNet(vm, 1, "client", idToken)))
        // The token from the login response is stored, so the following requests go out as this
        // user.
        LoginManagerHolder.getLoginManager().setToken(user.token)
    }

    @Test
    fun appConfigAndHomeLoadTheCatalogue() {
        assertEquals("stand-in-key", data(vm.getAppConfig()).youtubeKey)
        // The same config comes back through getAppConfig and through request wrapping loadConfig.
        assertEquals("stand-in-key", data(vm.request { vm.loadConfig() }).youtubeKey)
        assertEquals(listOf(1, 2), data(vm.getHomeBanner()).map { it.bannerId })
        val plates = data(vm.launchRequest { vm.getHomeData() })
        // Home holds six plates with styles 100 to 105 in order. Style 104 carries singers, and
        // style 100 carries playlists.
        assertEquals((100..105).toList(), plates.map { it.style })
        assertEquals(listOf(1, 2, 3), plates.single { it.style == 104 }.singerList!!.map { it.singerId })
        assertEquals(listOf(1), plates.single { it.style == 100 }.playList!!.map { it.playlistId })
        assertEquals(listOf(104, 101, 106), data(vm.launchRequest(RecommendSongCoroutine(vm, null))).records.map { it.songId })
    }

    @Test
    fun singersPageSearchAndDetail() {
        // With a size of -1, the first page holds all five singers.
        val all = data(vm.getAllSinger(1, -1, null))
        assertEquals(5, all.records.size)
        val second = data(vm.getAllSinger(2, 2, null))
        assertEquals(listOf(3, 4), second.records.map { it.singerId })
        // Page 2 of size 2 holds singers 3 and 4, and five singers in pages of two make 3 pages.
        assertEquals(3, second.pages)
        val found = data(vm.launchRequest(SearchSingerContinuation(vm, "王", 1, -1, null)))
        assertEquals(listOf("Wang Jie"), found.records.map { it.name })
        val songs = data(vm.getSingerDetail(1, 1, -1))
        assertEquals(listOf("Morning Light", "City Rain"), songs.records.map { it.title })
        assertEquals("Lin Mei", songs.records[0].singerName)
    }

    @Test
    fun subscriptionsNeedLoginAndReportAlreadyDone() {
        // Without a login the call ends in code 401 with the common error message.
        val anonymous = await(vm.launchRequest { vm.subscribeSingerContinuation(2) })
        assertEquals(Outcome.Error(401, NetResource.COMMON_ERROR_MSG), anonymous)
        login()
        data(vm.launchRequest { vm.subscribeSingerContinuation(2) })
        // A second subscription to singer 2 is refused with code 5110 and the message paired with
        // it in NetResource.ERROR_5110.
        assertEquals(Outcome.Error(5110, NetResource.ERROR_5110.second), await(vm.launchRequest { vm.subscribeSingerContinuation(2) }))
        val mine = data(vm.getMySubscribedSinger(1, -1))
        assertEquals(listOf(2), mine.records.map { it.singerId })
        assertEquals(1, mine.records[0].isSubscribe)
        assertEquals(1, data(vm.launchRequest(UserLikeSingerContinuation(vm, 1, -1, null))).total)
        data(vm.launchRequest { vm.unSubscribeSingerContinuation(2) })
        assertEquals(0, data(vm.getMySubscribedSinger(1, -1)).total)
    }

    @Test
    fun favouritesLikesAndHistoryArePerUser() {
        login()
        data(vm.addFavorite(101, "1"))
        data(vm.launchRequest(LikeSongContinuation(vm, 102, "1", null)))
        val song = data(vm.fetchSongDetail("101", "1"))
        assertEquals(1, song.isFavorite)
        assertEquals(listOf(101), data(vm.userFavoriteSongFetch(1, -1)).records.map { it.songId })
        assertEquals(1, data(vm.fetchSongDetail("102", "1")).isLaud)
        data(vm.launchRequest(DisLikeSongContinuation(vm, 102, "1", null)))
        assertEquals(0, data(vm.fetchSongDetail("102", "1")).isLaud)
        data(vm.removeFavorite(101, "1"))
        assertEquals(0, data(vm.userFavoriteSongFetch(1, -1)).total)

        // Song 103 is logged twice, yet the history lists each song once: 103, then 104.
        for (id in listOf(103, 104, 103)) data(vm.launchRequest { ApiFactory.createMusicApi().saveSongLog(id, "1") })
        assertEquals(listOf(103, 104), data(vm.songLogFetch(1, -1)).records.map { it.songId })
        assertEquals(listOf(103), data(vm.launchRequest { vm.recentlyCommonlyList(1, 1) }).records.map { it.songId })

        // A different id token logs in as another user, whose history is empty.
        login("someone-else")
        assertEquals(0, data(vm.songLogFetch(1, -1)).total)
    }

    @Test
    fun cataloguePlaylistsAndSavingThem() {
        assertEquals(listOf(1), data(vm.launchRequest(PlatePlaylistCoroutine(vm, 1, 1, -1, null))).records.map { it.playlistId })
        val detail = data(vm.request(PlaylistDetailCoroutine(vm, 4, null)))
        assertEquals(listOf(108, 101), detail.songList.map { it.songId })
        assertEquals(listOf(101, 102), data(vm.getPlaylistSong(1, 1, 2)).records.map { it.songId })
        assertEquals(listOf("vid101"), data(vm.loadPlaylistVideos(4, 1, -1)).records.map { it.videoId })

        login()
        data(vm.launchRequest(SavePlaylistContinuation(vm, 3, null)))
        assertEquals(1, data(vm.request(PlaylistDetailCoroutine(vm, 3, null))).isFavorite)
        assertEquals(listOf(3), data(vm.loadUserPlaylistInfo()).favoritePlaylist!!.map { it.playlistId })
        data(vm.launchRequest(CancelSavePlaylistContinuation(vm, 3, null)))
        assertEquals(0, data(vm.userPlaylist).favoritePlaylistNum)
    }

    @Test
    fun userPlaylistsAreCreatedFilledEditedAndDeleted() {
        login()
        data(vm.request(SaveUserPlaylistContinuation(vm, "Mine", null, null, null, null)))
        // single() fails unless the user has exactly one playlist, so it picks the one just
        // created.
        val id = data(vm.getUserPlaylist()).userPlaylist!!.single().playlistId
        data(vm.userPlaylistAddSong(101, "1", listOf(id)))
        // Adding the same song to the same playlist again is refused with 5110.
        assertEquals(Outcome.Error(5110, NetResource.ERROR_5110.second), await(vm.userPlaylistAddSong(101, "1", listOf(id))))
        // This song is added by its video fields rather than a catalogue id, and it appears second
        // under its title "Found".
        data(vm.request(UserPlaylistAddSongCoroutine(vm, 200, "t.png", "Found", "vidX", 5L, listOf(id), null)))
        var songs = data(vm.userPlaylistDetailFetch(id)).songList
        assertEquals(listOf("Morning Light", "Found"), songs.map { it.title })
        // Entries are removed by their dataId, so deleting the first leaves only the video entry
        // "vidX".
        data(vm.launchRequest(UserPlaylistDeleteSongCoroutine(vm, songs[0].dataId.toString(), null)))
        songs = data(vm.userPlaylistDetailFetch(id)).songList
        assertEquals(listOf("vidX"), songs.map { it.videoId })
        data(vm.launchRequest(EditUserPlaylistContinuation(vm, "f", "intro", "thumb", "Renamed", id, null)))
        assertEquals("Renamed", data(vm.userPlaylistDetailFetch(id)).title)
        data(vm.launchRequest(DeleteUserPlaylistContinuation(vm, id.toString(), null)))
        // Once deleted, the playlist's detail answers 404.
        assertEquals(Outcome.Error(404, NetResource.COMMON_ERROR_MSG), await(vm.userPlaylistDetailFetch(id)))
    }

    @Test
    fun lyricsCommentsReportsAndFeedback() {
        assertEquals("[00:00.00]Morning light\n[00:12.50]over the hill", data(vm.fetchSongLyrics("vid101")).lyric)
        login()
        data(vm.launchRequest(PostSongCommentContinuation(vm, 101, "1", "Mine too", null)))
        // total counts all three comments though a page of size 2 returns two, with the one just
        // posted listed first.
        val comments = data(vm.launchRequest(SongCommentFetch(vm, 101, "1", 1, 2, null)))
        assertEquals(3, comments.total)
        assertEquals(listOf("Mine too", "On repeat"), comments.records.map { it.content })

        data(vm.request(ReportContinuation(vm, "Spam", "7", 1, null)))
        data(vm.launchRequest(ReportReasonCall(vm, "8", 1, ReportReason.A)))
        // backend.reports keeps each report's fields. ReportReasonCall sends the reason's title as
        // the content.
        assertEquals(listOf("Spam:7", ReportReason.A.title + ":8"), backend.reports.map { it["content"] + ":" + it["dataId"] })
        data(vm.feedback("More jazz"))
        assertEquals("More jazz", backend.feedback.single()["content"])
    }

    @Test
    fun shareUrlsUploadsAndFcmTokens() {
        assertEquals(backend.url() + "/share/21/5?shareTime=2024-01-02", data(vm.fetchByCategory(5, "21", "2024-01-02")))
        // Calling the $default static with mask 4 leaves the third argument at its default. The
        // URL then carries a date in yyyy-MM-dd form instead of a given one.
        val shared = data(NetViewModel.`fetchByCategory$default`(vm, 5, "22", null, 4))
        assertTrue(shared, shared.matches(Regex(".*/share/22/5\\?shareTime=\\d{4}-\\d{2}-\\d{2}")))
        assertTrue(data(NetViewModel.`getShareInfo$default`(vm, 101, "1", null, 4)).contains("/share/1/101"))

        login()
        val bytes = byteArrayOf(1, 2, 3)
        val part = MultipartBody.Part.createFormData("file", "cover.png", bytes.toRequestBody("image/png".toMediaType()))
        val uploaded = data(vm.launchRequest(UploadFileCoroutine(vm, part, null)))
        assertEquals("cover.png", uploaded.file!!.substringAfterLast('/'))
        // The thumbnail URL serves back exactly the three uploaded bytes.
        assertEquals(bytes.toList(), URL(uploaded.thumbnail).readBytes().toList())

        data(vm.launchRequest { vm.submitFirebaseTokenContinuation("fcm-1") })
        // The submitted token is the only value the server holds.
        assertEquals(listOf("fcm-1"), backend.fcmTokens.values.toList())
    }

    @Test
    fun logoutAndAccountDeletionEndTheSession() {
        login()
        data(vm.addFavorite(101, "1"))
        data(vm.launchRequest(LogoutCall(vm)))
        // After logout the favourites call ends in 401.
        assertEquals(Outcome.Error(401, NetResource.COMMON_ERROR_MSG), await(vm.userFavoriteSongFetch(1, -1)))
        login()
        // Logging in again restores access, and the favourite saved before logout is still there.
        assertEquals(1, data(vm.userFavoriteSongFetch(1, -1)).total)
        data(vm.launchRequest(DeleteAccountCall(vm)))
        login()
        // After the account is deleted, a new login starts with no favourites.
        assertEquals(0, data(vm.userFavoriteSongFetch(1, -1)).total)
    }

    @Test
    fun failuresReachTheErrorCallback() {
        // A status the server answers, a failed HTTP status, and the Java-side onFailure field.
        assertEquals(Outcome.Error(404, NetResource.COMMON_ERROR_MSG), await(vm.getSingerDetail(99, 1, -1)))
        // A song type of "pop" makes the server answer 500.
        assertEquals(Outcome.Error(500, NetResource.COMMON_ERROR_MSG), await(vm.launchRequest(SongCommentFetch(vm, 101, "pop", 1, 10, null))))
        var failure: Int? = null
        val holder = vm.fetchSongLyrics("no-such-video")
        // The lambda takes code and message; the loop below waits for it the same way await does.
        holder.onFailure = { code, _ -> failure = code }
        val end = System.currentTimeMillis() + 20_000
        while (failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(404, failure)

        // An unreachable server.
        backend.stop()
        // With the server stopped the connection fails, and the error carries code -1.
        assertEquals(Outcome.Error(-1, NetResource.COMMON_ERROR_MSG), await(vm.getHomeBanner()))
    }

    @Test
    fun appConfigIsRetriedUntilTheServerAnswers() {
        backend.stop()
        val restart = Thread {
            Thread.sleep(300)
            // The server returns on the same port after 300 ms, so music.baseUrl stays valid, and
            // getAppConfig has to keep retrying through the gap.
            backend = MusicBackend.start(CATALOGUE, backend.port())
        }
        restart.start()
        assertEquals("stand-in-key", data(vm.getAppConfig()).youtubeKey)
        // Joining makes sure the new server is assigned to backend before the @After method stops
        // it.
        restart.join()
    }

    @Test
    fun clearedViewModelCallsNothingBack() {
        var called = false
        val holder = vm.getHomeBanner()
        holder.onSuccess { called = true }.onError { _, _ -> called = true }
        // Clearing a ViewModelStore clears every view model it holds, so the view model's cleanup
        // runs while the request is pending.
        ViewModelStore().apply { put("net", vm) }.clear()
        val end = System.currentTimeMillis() + 500
        // The wait is a fixed 500 ms rather than until a callback, since passing here means none
        // arrives.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(holder.job!!.isCancelled)
        assertEquals(false, called)
    }
}
