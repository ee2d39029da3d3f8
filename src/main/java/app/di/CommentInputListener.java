/*
 * Single-method callback that is handed a PlayCommentInputDialogFragment when invoked.
 */
package app.di;

import com.lanrovex.music.page.play.PlayCommentInputDialogFragment;

public interface CommentInputListener {
    void onCommentInput(PlayCommentInputDialogFragment fragment);
}
