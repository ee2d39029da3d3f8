package app.search;

import com.lanrovex.music.page.search.SearchFragment;

/**
 * Fills in the dependencies of the given SearchFragment.
 */
public interface SearchFragmentInjector {

    void injectSearch(SearchFragment searchFragment);

}
