package com.lanrovex.music.page.mine

import app.ads.showToast
import app.login.LoginManager
import com.lanrovex.music.logic.bean.UserInfo
import com.lanrovex.music.page.base.BaseActivity
import com.lanrovex.music.page.base.BaseFragment

/**
 * Request results of the login and settings pages.
 */
object CallbackHandler {

    /**
     * The user is logged in with the backend's answer, and the login page closes.
     */
    fun loginSuccess(activity: LoginActivity): (UserInfo) -> Unit = { user ->
        activity.dismissLoading()
        activity.userManager.setToken(user.token)
        activity.userManager.userInfo = user
        activity.finish()
    }

    /**
     * The user is logged out here too, and the settings page closes.
     */
    fun logoutSuccess(fragment: SettingFragment): (Any) -> Unit = {
        logOut(fragment.userManager)
        fragment.activity?.finish()
    }

    fun callbackError(activity: BaseActivity<*>): (Int?, String) -> Unit = { _, message ->
        activity.dismissLoading()
        showToast(message)
    }

    fun callbackError(fragment: BaseFragment<*>): (Int?, String) -> Unit = { _, message ->
        fragment.dismissLoading()
        showToast(message)
    }

    private fun logOut(userManager: LoginManager) {
        userManager.setToken(null)
        userManager.userInfo = null
    }
}
