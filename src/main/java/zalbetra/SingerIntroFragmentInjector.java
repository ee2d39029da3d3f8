package zalbetra;

import com.lanrovex.music.page.singer.SingerIntroFragment;

/**
 * Fills in the dependencies of the given SingerIntroFragment.
 */
public interface SingerIntroFragmentInjector {

    void injectSingerIntro(SingerIntroFragment singerIntroFragment);

}
