package zalbetra;

import com.lanrovex.music.page.singer.SingerFragment;

/**
 * Fills in the dependencies of the given SingerFragment.
 */
public interface SingerFragmentInjector {

    void injectSinger(SingerFragment singerFragment);

}
