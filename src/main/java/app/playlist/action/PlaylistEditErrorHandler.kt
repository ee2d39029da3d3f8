/*
 * Handles a failed playlist edit request by clearing the edit screen's loading state and toasting
 * the message; the code is ignored.
 */
package app.playlist.action

import app.ads.showToast
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment
import kotlin.jvm.internal.Lambda

class PlaylistEditErrorHandler(
  private val fragment: PlaylistDetailEditFragment,
) : Lambda<Unit>(2), Function2<Int?, String, Unit> {
  override fun invoke(
    code: Int?,
    msg: String,
  ) {
    fragment.dismissLoading()
    showToast(msg)
  }
}
