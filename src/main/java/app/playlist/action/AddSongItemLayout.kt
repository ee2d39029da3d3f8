/*
 * Returns the add-song row layout for any item and position, ignoring both arguments.
 */
package app.playlist.action

import com.intlscapp.tymusic.R
import kotlin.jvm.internal.Lambda

class AddSongItemLayout : Lambda<Int>(2), Function2<Any, Int, Int> {
  override fun invoke(
    receiver: Any,
    int: Int,
  ): Int {
    return R.layout.item_add_song
  }
}
