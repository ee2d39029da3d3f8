/*
 * Single-method callback that is handed a PlaySongIntroFragment when invoked.
 */
package app.di;

import com.lanrovex.music.page.play.PlaySongIntroFragment;

public interface SongIntroListener {
    void onSongIntro(PlaySongIntroFragment fragment);
}
