package com.lanrovex.music.page.playlist

import com.lanrovex.music.logic.bean.UserPlaylistInfo
import y9.a_2

class OpenUserPlaylistClick(val fragment: PlaylistUserSaveFragment) : (a_2.a_3, Int) -> Unit {

    override fun invoke(holder: a_2.a_3, position: Int) {
        // Position is unused; the playlist id comes from the holder's UserPlaylistInfo.Playlist
        // model.
        PlaylistDetailFragment.start(fragment.requireActivity(), playlistId = holder.a<UserPlaylistInfo.Playlist>().playlistId)
    }
}
