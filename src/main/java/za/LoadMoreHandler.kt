package za

import android.os.Bundle
import android.view.View
import app.di.RemoveCommentAction
import app.ui.listeners.BaseRecyclerAdapter
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.play.CommentReportDialogFragment
import com.lanrovex.music.page.play.PlayCommentDialogFragment

/**
 * A comment row's report button: opens the report dialog for that comment (data type 2); once the
 * report is sent the comment leaves the list.
 */
class LoadMoreHandler(private val fragment: PlayCommentDialogFragment) : (BaseRecyclerAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        if (view.id != R.id.tv_report) return
        val comment = fragment.adapter.items.getOrNull(position) ?: return
        val dialog = CommentReportDialogFragment()
        dialog.arguments = Bundle().apply {
            putString("dataId", comment.commentId.toString())
            putInt("dataType", COMMENT_DATA_TYPE)
        }
        dialog.show(fragment.childFragmentManager, "CommentReportDialogFragment")
        dialog.onSubmitListener = RemoveCommentAction(fragment, position)
        fragment.reportDialog = dialog
    }

    companion object {
        /** The report API's data type of a comment (a song is 1). */
        const val COMMENT_DATA_TYPE = 2
    }
}
