/*
 * Handles a tap on a song in the add-song list: unless the song is already marked as added, it
 * sends one add request and passes the song and fragment to the success and error handlers; the
 * click is logged either way.
 */
package com.lanrovex.music.page.playlist

import app.ads.logClick
import app.playlist.action.AddSongClickHandler
import app.playlist.action.AddSongResultHandler
import com.drake.brv.BindingAdapter
import com.lanrovex.music.logic.bean.SongInfo

class PlaylistAddSongClickHandler(private val fragment: PlaylistAddSongFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val songInfo = holder.getModel<SongInfo>()
        if (!songInfo.isAddPlaylist) {
            (if (fragment.playlistId == -1) {
                fragment.netViewModel.favoriteSong(songInfo.songId, songInfo.songType)
            } else {
                fragment.netViewModel.userPlaylistAddSong(songInfo.songId, songInfo.songType, mutableListOf(fragment.playlistId))
            }).onSuccess(AddSongClickHandler(songInfo, fragment)).onError(AddSongResultHandler(songInfo, fragment))
        }
        logClick("playlist_add_song", songInfo.songId)
    }
}
