/*
 * Error callback for PlaylistDetailFragment that leaves the code unused, toasts the message, then
 * switches the state layout to error.
 */
package app.playlist.action

import app.ads.showToast
import com.lanrovex.music.page.playlist.PlaylistDetailFragment

// 请求失败：提示错误并切换到错误状态
class PlaylistDetailErrorHandler(private val fragment: PlaylistDetailFragment) : Function2<Int?, String, Unit> {
    override fun invoke(errorCode: Int?, errorMessage: String) {
        showToast(errorMessage)
        fragment.mBinding.stateLayout.showError()
    }
}
