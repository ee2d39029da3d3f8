/*
 * On a failed saved-songs load, switches the state layout to its error view and toasts the
 * message; the code is ignored.
 */
package app.playlist.action

import app.ads.showToast
import com.lanrovex.music.page.playlist.UserSaveSongDetailFragment
import kotlin.jvm.internal.Lambda

class UserSaveSongErrorHandler(
  private val fragment: UserSaveSongDetailFragment,
) : Lambda<Unit>(2), Function2<Int?, String, Unit> {
  override fun invoke(
    code: Int?,
    msg: String,
  ) {
    fragment.mBinding.stateLayout.showError()
    showToast(msg)
  }
}
