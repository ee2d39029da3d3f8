/*
 * Set as onError of the home-data request; shows the fragment's error state whatever the code or
 * message.
 */
package homebinding

import com.lanrovex.music.page.home.HomeFragment

class HomeFailureHandler(val fragment: HomeFragment) : (Int?, String) -> Unit {
    override fun invoke(errCode: Int?, msg: String) {
        HomeFragment.showErrorState(fragment)
    }
}
