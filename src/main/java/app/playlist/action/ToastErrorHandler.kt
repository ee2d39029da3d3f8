/*
 * Shared error callback that only toasts the message and ignores the code.
 */
package app.playlist.action

import app.ads.showToast
import kotlin.jvm.internal.Lambda

object ToastErrorHandler : Lambda<Unit>(2), Function2<Int?, String, Unit> {
  override fun invoke(
    code: Int?,
    msg: String,
  ) {
    showToast(msg)
  }
}
