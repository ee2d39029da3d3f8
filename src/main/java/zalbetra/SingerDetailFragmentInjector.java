package zalbetra;

import com.lanrovex.music.page.singer.SingerDetailFragment;

/**
 * Fills in the dependencies of the given SingerDetailFragment.
 */
public interface SingerDetailFragmentInjector {

    void injectSingerDetail(SingerDetailFragment singerDetailFragment);

}
