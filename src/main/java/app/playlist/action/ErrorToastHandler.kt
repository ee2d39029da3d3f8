/*
 * Stateless error callback that discards the code and toasts the message.
 */
package app.playlist.action

import app.ads.showToast

/**
 * 错误弹窗回调
 *
 * 功能：当网络请求失败时，弹出错误提示 Toast。
 */
object ErrorToastHandler : Function2<Int?, String, Unit> {
    override fun invoke(errorCode: Int?, message: String) {
        showToast(message)
    }
}
