/*
 * Dialog error callback that ignores the code and message and only dismisses loading.
 */
package app.page

import com.lanrovex.music.page.base.BaseDialogFragment

class DialogErrorMessageAction(private val fragment: BaseDialogFragment<*>) :
    (Int, String) -> Unit {

    override fun invoke(code: Int, msg: String) {
        fragment.dismissLoading()
    }
}
