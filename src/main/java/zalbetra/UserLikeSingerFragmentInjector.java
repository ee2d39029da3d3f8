package zalbetra;

import com.lanrovex.music.page.singer.UserLikeSingerFragment;

/**
 * Fills in the dependencies of the given UserLikeSingerFragment.
 */
public interface UserLikeSingerFragmentInjector {

    void injectUserLikeSinger(UserLikeSingerFragment userLikeSingerFragment);

}
