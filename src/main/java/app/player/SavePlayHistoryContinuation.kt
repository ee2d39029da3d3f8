/*
 * Logs the current song as played through the music API, and makes no call when the song has no
 * id.
 */
package app.player

import app.music.netcalls.ApiFactory
import com.lanrovex.music.logic.bean.SongInfo

internal suspend fun MusicPlayerController.savePlayHistory() = run {
    val songInfo = currentItem as SongInfo
    ApiFactory.createMusicApi().saveSongLog(
        songInfo.songId ?: return@run null,
        songInfo.songType ?: "",
    )
}
