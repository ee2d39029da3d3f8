/*
 * Layout chooser that returns the playlist song-count header layout for every model and position.
 */
package zalbetra

import com.intlscapp.tymusic.R

/** 歌单歌曲数头部布局。 */
class PlaylistSizeHeadLayoutFourth(layout: Int) : Function2<Any, Int, Int> {
            override fun invoke(receiver: Any, position: Int): Int {
                return R.layout.head_playlist_song_size
            }
        }
