/*
 * Share callback for a fragment. It runs the dismiss function, then opens the system share chooser
 * with plain text built from the recommend_song string, a newline and the given text.
 */
package app.page

import android.content.Intent
import com.intlscapp.tymusic.R
import androidx.fragment.app.Fragment
import com.lanrovex.music.page.base.BaseFragment
import com.lanrovex.music.page.base.MusicBaseAdFragment

/**
 * The fragment supplies the strings and the context, and dismissLoading is kept separate so each
 * secondary constructor can pass the same fragment's method reference.
 */
class ShareTextAction(private val fragment: Fragment, private val dismissLoading: () -> Unit) : (String) -> Unit {

    constructor(fragment: BaseFragment<*>) : this(fragment, fragment::dismissLoading)

    constructor(fragment: MusicBaseAdFragment<*>) : this(fragment, fragment::dismissLoading)

    override fun invoke(text: String) {
        dismissLoading()
        val intent = Intent(Intent.ACTION_SEND).apply {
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
