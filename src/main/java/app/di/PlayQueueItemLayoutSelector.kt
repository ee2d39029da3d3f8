/*
 * Always returns R.layout.item_play_queue; the constructor id and both arguments go unused.
 */
package app.di

import com.intlscapp.tymusic.R

class PlayQueueItemLayoutSelector(@Suppress("UNUSED_PARAMETER") id: Int) :
    (Any, Int) -> Int {
    override fun invoke(receiver: Any, it: Int): Int {
        return R.layout.item_play_queue
    }
}
