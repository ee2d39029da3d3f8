/*
 * Keeps a fragment and a HomeDataInfo wrapper, both exposed to Java as plain fields.
 */
package app.norrinex

import androidx.fragment.app.Fragment
import com.lanrovex.music.logic.bean.HomeDataInfo

internal class Plate101Provider(@JvmField var fragment: Fragment) {
    data class Plate101Data(@JvmField val data: HomeDataInfo)
}
