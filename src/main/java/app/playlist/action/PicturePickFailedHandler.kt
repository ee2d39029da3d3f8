/*
 * Handles a failed picture choice on the playlist edit screen by clearing its loading state and
 * toasting a fixed failure message.
 */
package app.playlist.action

import app.ads.showToast
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment
import kotlin.jvm.internal.Lambda

class PicturePickFailedHandler(
  private val fragment: PlaylistDetailEditFragment,
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    fragment.dismissLoading()
    showToast(fragment.getString(R.string.picture_choose_failed))
  }
}
