/*
 * Single-method callback that is handed a PlayDetailFragment when invoked.
 */
package app.di;

import com.lanrovex.music.page.play.PlayDetailFragment;

public interface PlayDetailListener {
    void onPlayDetail(PlayDetailFragment fragment);
}
