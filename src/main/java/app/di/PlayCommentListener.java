/*
 * Single-method callback that is handed a PlayCommentDialogFragment when invoked.
 */
package app.di;

import com.lanrovex.music.page.play.PlayCommentDialogFragment;

public interface PlayCommentListener {
    void onPlayComment(PlayCommentDialogFragment fragment);
}
