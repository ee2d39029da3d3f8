/*
 * Maps every item and position to R.layout.layout_banner, whatever layoutId is passed.
 */
package homebinding

import com.intlscapp.tymusic.R

class BannerLayoutResolver(layoutId: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int {
        return R.layout.layout_banner
    }
}
