/*
 * Single-method callback that is handed a PlayCountdownDialogFragment when invoked.
 */
package app.di;

import com.lanrovex.music.page.play.PlayCountdownDialogFragment;

public interface CountdownListener {
    void onCountdown(PlayCountdownDialogFragment fragment);
}
