/*
 * Shared failure callback that only shows the message as a toast and ignores the code.
 */
package zalbetra

import app.ads.showToast

/** 失败时只提示错误信息的回调。 */
object ToastErrorHandler : Function2<Int?, String, Unit> {
        override fun invoke(code: Int?, msg: String) { showToast(msg) }
    }
