/*
 * Single-method callback that is handed a CommentReportDialogFragment when invoked.
 */
package app.di;

import com.lanrovex.music.page.play.CommentReportDialogFragment;

public interface CommentReportListener {
    void onCommentReport(CommentReportDialogFragment fragment);
}
