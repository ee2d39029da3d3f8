package com.lanrovex.music.page.play.vm

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrovex.music.MusicApp
import kotlinx.coroutines.cancel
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
}
