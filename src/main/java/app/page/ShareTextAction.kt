package app.page

import android.content.Intent
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.base.BaseFragment

class ShareTextAction(private val fragment: BaseFragment<*>) : (String) -> Unit {

    override fun invoke(text: String) {
        // Hides the loading indicator before the chooser opens.
        fragment.dismissLoading()
        val intent = Intent(Intent.ACTION_SEND).apply {
            // NEW_TASK is set on the share intent itself.
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.type = "text/plain"
            this.putExtra(
                Intent.EXTRA_TEXT,
                fragment.getString(R.string.recommend_song) + "\n" + text
            )
        }
        fragment.requireContext().startActivity(Intent.createChooser(intent, "Share"))
    }
}
