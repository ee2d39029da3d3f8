package guide

import androidx.viewpager2.widget.ViewPager2
import com.lanrovex.music.page.splash.GuideActivity

/** Keeps the guide's indicator and button label on the page the pager shows. */
class PageChangeListener(private val activity: GuideActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) = activity.updateIndicator(position)
}
