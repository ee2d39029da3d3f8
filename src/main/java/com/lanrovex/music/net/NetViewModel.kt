/*
 * Turns network calls into CallbackHolder results for the app's screens. Most methods pass an API
 * call or a fetch object to doWork. doWork runs it on the IO dispatcher inside viewModelScope,
 * unwraps the NetResource on the main thread, and hands the data or an error code to the holder's
 * callbacks. Each holder stays in requests until onCleared cancels its job. A few suspend methods
 * run the same calls directly and leave launching and error handling to the caller, and the
 * companion lets Java callers leave shareTime at its default.
 */
package com.lanrovex.music.net

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.music.netcalls.ApiFactory
import app.music.netcalls.CallbackHolder
import app.music.netcalls.ShareUrlCoroutine
import app.music.netcalls.SongDetailFetch
import app.music.netcalls.SongLogFetch
import app.music.netcalls.SongLyricsFetch
import app.music.netcalls.UserFavoriteSongFetch
import app.music.netcalls.UserPlaylistDetailFetch
import app.music.netcalls.getAppConfigContinuation
import app.music.netcalls.getHomeBannerContinuation
import app.music.netcalls.getHomeDataContinuation
import app.music.netcalls.getSingerDetailSong
import app.music.netcalls.getSingerList
import app.music.netcalls.getSingerUserSubscribeList
import repository.MusicRepository
import app.utils.TimeFormatUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.logic.bean.UserPlaylistInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetViewModel(val repository: MusicRepository) : ViewModel() {

    /**
     * ⚠️请求全部加入此集合, 方便回收
     */
    private val requests = mutableListOf<CallbackHolder<*>>()

    /**
     * page and count go to getPlaylistSongs unchanged; no range check is done here.
     */
    fun getPlaylistSong(playlistId: Int, page: Int, count: Int): CallbackHolder<ListData<SongInfo>> = doWork {
        ApiFactory.createMusicApi().getPlaylistSongs(
            playlistId, page, count
        )
    }

    /**
     * The default shareTime is worked out on each call from the current clock through
     * TimeFormatUtils.formatDate, so two calls a moment apart can send different dates; the
     * ShareUrlCoroutine itself is the doWork block.
     */
    fun fetchByCategory(id: Int, category: String, shareTime: String = TimeFormatUtils.formatDate(System.currentTimeMillis())) = doWork(
        block = ShareUrlCoroutine(this, id, category, shareTime, null)
    )

    fun getUserPlaylist(): CallbackHolder<UserPlaylistInfo> = doWork {
        ApiFactory.createMusicApi().getAllUserPlaylists()
    }

    fun feedback(feedback: String): CallbackHolder<Any> = doWork {
        ApiFactory.createMusicApi().submitFeedback(feedback)
    }
    fun favoriteSong(songId: Int?, name: String?): CallbackHolder<Any> = doWork {
        ApiFactory.createMusicApi().saveFavoriteSong(songId, name)
    }

    fun unFavoriteSong(songId: Int?, name: String?): CallbackHolder<Any> = doWork {
        ApiFactory.createMusicApi().removeFavoriteSong(songId, name)
    }

    fun userPlaylistAddSong(id: Int?, name: String?, ids: List<Int>): CallbackHolder<Any> = doWork {
        ApiFactory.createMusicApi().addSongsToUserPlaylist(id, name, ids)
    }

    /**
     * songType is passed as the name argument of favoriteSong, so favoriting by type uses the same
     * request as favoriting by name.
     */
    fun addFavorite(songId: Int, songType: String) = favoriteSong(songId, songType)

    fun removeFavorite(songId: Int, songType: String) = unFavoriteSong(songId, songType)

    /**
     * Each read of this property starts a new request and adds another holder to requests, just as
     * getUserPlaylist and loadUserPlaylistInfo do.
     */
    @get:JvmName("userPlaylist")
    val userPlaylist: CallbackHolder<UserPlaylistInfo>
        get() = getUserPlaylist()

    fun loadUserPlaylistInfo() = getUserPlaylist()

    fun getAppConfig() = doWork { getAppConfigContinuation() }

    /**
     * Unlike getAppConfig, this suspend form returns the NetResource itself; it is not added to
     * requests and gets none of doWork's status handling.
     */
    suspend fun loadConfig() = getAppConfigContinuation()

    /** A fetched song plays at once and the play page opens, as a deep link asks. */
    fun fetchSongDetail(songId: String, songType: String) = doWork {
        SongDetailFetch(this@NetViewModel, songId, songType).run()
    }.onSuccess { song ->
        MusicApp.mediaPlayService?.player?.setPlaylist(listOf(song), 0)
        LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
    }

    fun getHomeBanner() = doWork { getHomeBannerContinuation() }

    suspend fun getHomeData() = getHomeDataContinuation()

    fun getAllSinger(page: Int, size: Int, name: String?) = doWork { getSingerList(page, size, name) }

    fun getMySubscribedSinger(page: Int, size: Int) = doWork { getSingerUserSubscribeList(page, size) }

    fun getSingerDetail(singerId: Int, page: Int, size: Int) = doWork { getSingerDetailSong(singerId, page, size) }

    fun fetchSongLyrics(videoId: String) = doWork { SongLyricsFetch(this@NetViewModel, videoId).run() }

    fun songLogFetch(page: Int, size: Int) = doWork { recentlyCommonlyList(page, size) }

    /**
     * Runs in the caller's coroutine; songLogFetch wraps this same call in doWork.
     */
    suspend fun recentlyCommonlyList(page: Int, size: Int) = SongLogFetch(this, page, size).run()

    fun userFavoriteSongFetch(page: Int, size: Int) = doWork { UserFavoriteSongFetch(this@NetViewModel, page, size).run() }

    fun userPlaylistDetailFetch(playlistId: Int) = doWork { UserPlaylistDetailFetch(this@NetViewModel, playlistId).run() }

    fun loadPlaylistVideos(playlistId: Int, page: Int, size: Int) = doWork {
        ApiFactory.createMusicApi().getPlaylistVideos(playlistId, page, size)
    }

    /**
     * Shares a song: the song type is the share category.
     */
    fun getShareInfo(songId: Int, songType: String, shareTime: String = TimeFormatUtils.formatDate(System.currentTimeMillis())) =
        fetchByCategory(songId, songType, shareTime)

    companion object {
        /**
         * The forms Java calls with Kotlin's default mask: bit 4 leaves shareTime to its default.
         */
        @JvmStatic
        fun fetchByCategory(vm: NetViewModel, id: Int, category: String, shareTime: String?, mask: Int) =
            if (mask and 4 != 0 || shareTime == null) vm.fetchByCategory(id, category) else vm.fetchByCategory(id, category, shareTime)

        @JvmStatic
        fun `fetchByCategory$default`(vm: NetViewModel, id: Int, category: String, shareTime: String?, mask: Int) =
            fetchByCategory(vm, id, category, shareTime, mask)

        @JvmStatic
        fun `getShareInfo$default`(vm: NetViewModel, songId: Int, songType: String, shareTime: String?, mask: Int) =
            fetchByCategory(vm, songId, songType, shareTime, mask)
    }

    fun <T : Any> launchRequest(block: suspend CoroutineScope.() -> NetResource<T>) = doWork(block)

    fun <T : Any> request(block: suspend CoroutineScope.() -> NetResource<T>) = doWork(block)

    /**
     * ⚠️请求, 如果进行了转换, 请在block中返回自己的类型
     * @param T 返回需要的类型
     * @param block 请求
     */
    fun <T : Any> doWork(
        block: suspend CoroutineScope.() -> NetResource<T>
    ): CallbackHolder<T> {
        // One holder per call; its job is the coroutine below, which onCleared cancels.
        val resultHolder = CallbackHolder<T>()
        resultHolder.job = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // runCatching turns anything block throws into a failure, so it reaches the
                // onFailure branch below instead of escaping the scope.
                val req = runCatching { block() }
                // If the job was cancelled while block was running, no callback fires.
                if (resultHolder.job?.isCancelled == true) return@withContext

                withContext(Dispatchers.Main) {
                    // Example: status 500 with data still reaches onSuccess through the second
                    // branch. Status 200 with null data goes to the error branch with status 200
                    // and COMMON_ERROR_MSG, unless that status equals ERROR_5110.first. A thrown
                    // exception reports -1. onError is used in preference, and onFailure only when
                    // onError is null.
                    req.fold(onSuccess = {
                        val data = it.data
                        if (it.status == 200 && data != null) {
                            resultHolder.onSuccess?.invoke(data)
                        } else if (data != null) {
                            // 不重要的错误
                            resultHolder.onSuccess?.invoke(data)
                        } else (resultHolder.onError ?: resultHolder.onFailure)?.invoke(
                            it.status, if (it.status == NetResource.ERROR_5110.first)
                                NetResource.ERROR_5110.second else NetResource.COMMON_ERROR_MSG
                        )
                    }, onFailure = {
                        it.printStackTrace()
                        (resultHolder.onError ?: resultHolder.onFailure)?.invoke(
                            -1, NetResource.COMMON_ERROR_MSG
                        )
                    })
                }
            }
        }
        // The holder is returned while the request is still running; the callbacks are read only
        // at delivery, so they can be set after doWork returns.
        requests.add(resultHolder)
        return resultHolder
    }

    override fun onCleared() {
        super.onCleared()
        requests.forEach {
            // Cancelling each job makes the check after block skip the callbacks for results still
            // in flight.
            it.job?.cancel()
        }
        requests.clear()
        viewModelScope.cancel()
    }
}
