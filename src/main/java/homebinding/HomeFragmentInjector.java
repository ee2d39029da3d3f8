package homebinding;

import com.lanrovex.music.page.home.HomeFragment;

/**
 * Fills in the dependencies of the given HomeFragment.
 */
public interface HomeFragmentInjector {

    void injectHome(HomeFragment homeFragment);

}
