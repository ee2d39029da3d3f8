package app.page

import com.lanrovex.music.page.base.BaseFragment

class ErrorMessageAction(private val fragment: BaseFragment<*>) : (Int?, String) -> Unit {

    /**
     * Ignores code and msg and only hides the loading indicator.
     */
    override fun invoke(code: Int?, msg: String) {
        fragment.dismissLoading()
    }
}
