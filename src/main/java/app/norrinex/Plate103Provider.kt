/*
 * Keeps a swappable fragment, which BannerListSetup reads at click time, and a wrapper for a
 * HomeDataInfo list.
 */
package app.norrinex

import androidx.fragment.app.Fragment
import com.lanrovex.music.logic.bean.HomeDataInfo

internal class Plate103Provider(var fragment: Fragment) {
    data class Plate103Data(val dataList: List<HomeDataInfo>)
}
