/*
 * Layout chooser that returns the song item layout for every model and position.
 */
package zalbetra

import com.intlscapp.tymusic.R

/** 歌曲条目布局。 */
class SongItemLayoutSecond(layout: Int) : (Any, Int) -> Int {
            override fun invoke(receiver: Any, position: Int): Int {
                return R.layout.item_song
            }
        }
