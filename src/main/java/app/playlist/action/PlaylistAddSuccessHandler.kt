/*
 * After a successful add, it clears loading, toasts the success text, and then closes the dialog;
 * the result value is ignored.
 */
package app.playlist.action

import app.ads.showToast
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment
import kotlin.jvm.internal.Lambda

class PlaylistAddSuccessHandler(
  private val fragment: PlaylistAddDialogFragment,
) : Lambda<Unit>(1), Function1<Any, Unit> {
  override fun invoke(it: Any) {
    fragment.dismissLoading()
    showToast(fragment.getString(R.string.add_success))
    fragment.dismiss()
  }
}
