/*
 * Layout chooser that returns the singer list item layout for every model and position.
 */
package zalbetra

import com.intlscapp.tymusic.R

/** 歌手列表适配器的布局。 */
class SingerListLayoutFourth(layout: Int) : Function2<Any, Int, Int> {
            override fun invoke(receiver: Any, position: Int): Int {
                return R.layout.item_singer_list
            }
        }
