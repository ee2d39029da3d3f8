/*
 * Failure callback for the add-song screen that ignores the error code, toasts the message, then
 * switches the state layout to its error view.
 */
package app.playlist.action

import app.ads.showToast
import com.lanrovex.music.page.playlist.PlaylistAddSongFragment

// 请求失败：提示错误并切换到错误状态
class AddSongErrorStateHandler(private val fragment: PlaylistAddSongFragment) : Function2<Int?, String, Unit> {
    override fun invoke(errorCode: Int?, errorMessage: String) {
        showToast(errorMessage)
        fragment.mBinding.stateLayout.showError()
    }
}
