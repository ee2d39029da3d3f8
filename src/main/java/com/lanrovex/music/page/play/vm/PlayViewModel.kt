package com.lanrovex.music.page.play.vm

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrovex.music.MusicApp
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.ads.showToast
import app.music.netcalls.ApiFactory
import app.music.netcalls.likeSong
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.net.NetResource
import app.music.netcalls.CallbackHolder
import app.player.MusicPlayerController
import app.player.PlaySource
import repository.PlayRepository

class PlayViewModel constructor(
    repository: PlayRepository
) : ViewModel() {
    @JvmField
    @SuppressLint("StaticFieldLeak")
    var anchorView: MutableLiveData<View?> = MutableLiveData<View?>()

    // 按第一个播放来源取得播放器
    val player: MusicPlayerController?
        get() = when (PlaySource.values()[0]) {
            PlaySource.SONG_PLAY -> MusicApp.mediaPlayService?.player
            else -> null
        }

    override fun onCleared() {
        super.onCleared()
        // Clearing the LiveData drops the held View, so the cleared ViewModel keeps no reference
        // to it.
        anchorView.setValue(null)
        // Each holder's request is cancelled before the list is emptied, and the scope is cancelled
        // last.
        for (holder in tasks) {
            holder.job?.cancel()
        }
        tasks.clear()
        viewModelScope.cancel()
    }

    val tasks: MutableList<CallbackHolder<*>> = ArrayList()

    /** The player of the media play service, when the music source plays. */
    fun get(): MusicPlayerController? = player

    /**
     * Likes the song, or takes back its like when isLaud is 1; on success (or when the server
     * answers 5110, already done) isLaud flips and onLiked gets the song. Other errors toast.
     */
    fun like(song: SongInfo, onLiked: (SongInfo) -> Unit) {
        val liked = song.isLaud == 1
        val holder = CallbackHolder<Any>()
        val done = {
            song.isLaud = if (liked) 0 else 1
            onLiked(song)
        }
        holder.job = viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    if (liked) removeLike(song.songId, song.songType) else likeSong(song.songId, song.songType)
                }
            }.getOrNull()
            when {
                result?.status == 200 || result?.status == NetResource.ERROR_5110.first -> done()
                else -> showToast(NetResource.COMMON_ERROR_MSG)
            }
        }
        tasks.add(holder)
    }

    private suspend fun removeLike(songId: Int?, songType: String?) =
        ApiFactory.createMusicApi().removeSongLike(songId, songType)
}
