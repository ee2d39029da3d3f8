/*
 * Error callback that ignores code and message and calls HomeFragment.showErrorState.
 */
package homebinding

import com.lanrovex.music.page.home.HomeFragment

class HomeErrorHandler(val fragment: HomeFragment) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        HomeFragment.showErrorState(fragment)
    }
}
