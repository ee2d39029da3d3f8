/*
 * Always returns item_home_plate_101, whatever item, position or layoutId is given.
 */
package homebinding

import com.intlscapp.tymusic.R

class Plate101LayoutResolver(layoutId: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int {
        return R.layout.item_home_plate_101
    }
}
