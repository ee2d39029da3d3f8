/*
 * Gives the fixed path of a playlist_cover_temp entry inside the app's cache directory.
 */
package app.cover

import com.lanrovex.music.MusicApp
import java.io.File

object PlaylistCoverPath {

    val tempPath = "${MusicApp.getAppContext().cacheDir.absolutePath}${File.separator}playlist_cover_temp"

}
