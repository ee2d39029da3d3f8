/*
 * Handles a failed add-to-playlist request by clearing the dialog's loading state and toasting the
 * message; the code is ignored.
 */
package app.playlist.action

import app.ads.showToast
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment
import kotlin.jvm.internal.Lambda

class PlaylistAddErrorHandler(
  private val fragment: PlaylistAddDialogFragment,
) : Lambda<Unit>(2), Function2<Int?, String, Unit> {
  override fun invoke(
    code: Int?,
    msg: String,
  ) {
    fragment.dismissLoading()
    showToast(msg)
  }
}
