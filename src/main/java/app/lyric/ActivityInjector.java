package app.lyric;

import com.lanrovex.music.page.lyric.LyricActivity;

/**
 * Fills in the dependencies of the given LyricActivity.
 */
public interface ActivityInjector {

    void injectLyric(LyricActivity lyricActivity);

}
