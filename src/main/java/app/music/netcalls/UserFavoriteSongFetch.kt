/*
 * run() asks getFavoriteSongs for one page, passing the user id and page number unchanged.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

class UserFavoriteSongFetch(
    private val viewModel: NetViewModel,
    private val userId: Int,
    private val page: Int
) {
    suspend fun run() = ApiFactory.createMusicApi().getFavoriteSongs(userId, page)
}
