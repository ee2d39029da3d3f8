package app.web;

import com.lanrovex.music.page.web.WebFragment;

/**
 * Fills in the dependencies of the given WebFragment.
 */
public interface FragmentInjector {

    void injectWeb(WebFragment webFragment);

}
