/*
 * Error callback that ignores its nullable code and its message and runs the given dismiss
 * function. Both secondary constructors bind that function to a fragment's dismissLoading.
 */
package app.page

import com.lanrovex.music.page.base.BaseFragment
import com.lanrovex.music.page.base.MusicBaseAdFragment

class ErrorMessageAction(private val dismissLoading: () -> Unit) : (Int?, String) -> Unit {

    constructor(fragment: BaseFragment<*>) : this(fragment::dismissLoading)

    constructor(fragment: MusicBaseAdFragment<*>) : this(fragment::dismissLoading)

    override fun invoke(code: Int?, msg: String) {
        dismissLoading()
    }
}
