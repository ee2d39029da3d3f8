/*
 * Forwards banner page selections to a BannerIndicator. Scroll progress and scroll-state changes
 * are ignored, so the highlight moves only when a page is selected, not while it is being dragged.
 */
package indicator

import com.lanrovex.music.page.view.BannerIndicator
import com.youth.banner.listener.OnPageChangeListener

/**
 * Moves the banner indicator's highlight to the page shown.
 */
class IndicatorPageChangeListener(private val indicator: BannerIndicator) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        indicator.currentPage = position
        // Asks the indicator to redraw with the newly set page.
        indicator.invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
