package com.lanrovex.music.net

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.music.netcalls.ApiFactory
import app.music.netcalls.CallbackHolder
import app.music.netcalls.ShareUrlCoroutine
import repository.MusicRepository
import app.utils.TimeFormatUtils
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.logic.bean.UserPlaylistInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetViewModel(private val repository: MusicRepository) : ViewModel() {

    /**
     * ⚠️请求全部加入此集合, 方便回收
     */
    private val requests = mutableListOf<CallbackHolder<*>>()

    fun getPlaylistSong(playlistId: Int, page: Int, count: Int): CallbackHolder<ListData<SongInfo>> = doWork {
        ApiFactory.createMusicApi().getPlaylistSong(
            playlistId, page, count
        )
    }

    /**
     * The default share time is formatted from the clock at each call, not once.
     */
    fun fetchByCategory(id: Int, category: String, shareTime: String = TimeFormatUtils.formatDate(System.currentTimeMillis())) = doWork(
        block = ShareUrlCoroutine(this, id, category, shareTime, null)
    )

    fun getUserPlaylist(): CallbackHolder<UserPlaylistInfo> = doWork {
        ApiFactory.createMusicApi().getUserPlaylist()
    }

    fun feedback(feedback: String): CallbackHolder<Any> = doWork {
        ApiFactory.createMusicApi().feedback(feedback)
    }
    fun favoriteSong(songId: Int, name: String): CallbackHolder<Any> = doWork {
        ApiFactory.createMusicApi().favoriteSong(songId, name)
    }

    fun unFavoriteSong(songId: Int, name: String): CallbackHolder<Any> = doWork {
        ApiFactory.createMusicApi().unFavoriteSong(songId, name)
    }

    fun userPlaylistAddSong(id: Int?, name: String, ids: List<Int>): CallbackHolder<Any> = doWork {
        ApiFactory.createMusicApi().userPlaylistAddSong(id, name, ids)
    }

    /**
     * ⚠️请求, 如果进行了转换, 请在block中返回自己的类型
     * @param T 返回需要的类型
     * @param block 请求
     */
    fun <T : Any> doWork(
        block: suspend CoroutineScope.() -> NetResource<T>
    ): CallbackHolder<T> {
        val resultHolder = CallbackHolder<T>()
        // The holder is returned at once; callbacks set on it before the request finishes still
        // fire, since they are only read afterwards.
        resultHolder.job = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // runCatching turns any exception from the request into a failure, reported below
                // as onError(-1, common message).
                val req = runCatching { block() }
                // A cancelled job gets no callback at all; a job not yet assigned (null) counts as
                // not cancelled.
                if (resultHolder.job?.isCancelled == true) return@withContext

                // Callbacks always run on the main thread. Any non-null data goes to onSuccess,
                // even with a non-200 status; only null data reaches onError, with the 5110
                // message or the common one.
                withContext(Dispatchers.Main) {
                    req.fold(onSuccess = {
                        val data = it.data
                        if (it.status == 200 && data != null) {
                            resultHolder.onSuccess?.invoke(data)
                        } else if (data != null) {
                            // 不重要的错误
                            resultHolder.onSuccess?.invoke(data)
                        } else resultHolder.onError?.invoke(
                            it.status, if (it.status == NetResource.ERROR_5110.first)
                                NetResource.ERROR_5110.second else NetResource.COMMON_ERROR_MSG
                        )
                    }, onFailure = {
                        it.printStackTrace()
                        resultHolder.onError?.invoke(
                            -1, NetResource.COMMON_ERROR_MSG
                        )
                    })
                }
            }
        }
        // Holders stay in this list until onCleared, which cancels each job.
        requests.add(resultHolder)
        return resultHolder
    }

    override fun onCleared() {
        super.onCleared()
        requests.forEach {
            it.job?.cancel()
        }
        requests.clear()
        viewModelScope.cancel()
    }
}
