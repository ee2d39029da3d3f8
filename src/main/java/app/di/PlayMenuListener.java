/*
 * Single-method callback that is handed a PlayMenuDialogFragment when invoked.
 */
package app.di;

import com.lanrovex.music.page.play.PlayMenuDialogFragment;

public interface PlayMenuListener {
    void onPlayMenu(PlayMenuDialogFragment fragment);
}
