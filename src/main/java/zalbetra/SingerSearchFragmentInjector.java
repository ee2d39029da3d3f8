package zalbetra;

import com.lanrovex.music.page.singer.SingerSearchFragment;

/**
 * Fills in the dependencies of the given SingerSearchFragment.
 */
public interface SingerSearchFragmentInjector {

    void injectSingerSearch(SingerSearchFragment singerSearchFragment);

}
