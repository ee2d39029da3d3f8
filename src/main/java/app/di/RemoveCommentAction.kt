/*
 * Removes a reported comment from the comment list adapter at a fixed position and confirms the
 * report with a toast.
 */
package app.di

import com.intlscapp.tymusic.R
import com.lanrovex.music.page.play.PlayCommentDialogFragment

import app.ads.showToast

class RemoveCommentAction(
    val flowCollector: PlayCommentDialogFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        val adapter = flowCollector.adapter
        // A position that is no longer inside the list skips the removal, but the toast still
        // shows.
        if (position < adapter.items.size) {
            adapter.items.removeAt(position)
            adapter.notifyItemRemoved(position)
            // Once the last item is gone, a full refresh follows.
            if (adapter.items.size == 0) {
                adapter.notifyDataSetChanged()
            }
            // This rebinds the rows after the removed one; with 5 items and position 1, the list
            // drops to 4 and range (1, 3) is refreshed.
            adapter.notifyItemRangeChanged(position, adapter.items.size - position)
        }

        showToast(
            flowCollector.getString(R.string.report_comment_success)
        )
    }
}
