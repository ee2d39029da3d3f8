/*
 * Shows the login screen: it sets status and navigation bar colours, pads the title bar by the
 * status-bar height and highlights the word Google in the subtitle. A tap on the content layout
 * creates a GoogleSignInHelper, registers a SignInCallback and starts its check. Results under
 * request code 1001 come back through onActivityResult, which takes the ID token from the Google
 * account and hands it to that callback. On success a LoginCallNet request carries loginType, the
 * client ID from the manifest metadata and the token, and CallbackHandler handles the reply.
 */
package com.lanrovex.music.page.mine

import app.ads.showToast
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.intlscapp.tymusic.R
import dagger.hilt.android.AndroidEntryPoint
import app.login.LoginManager
import javax.inject.Inject
import lh.GoogleSignInHelper
import lh.SignInCallback
import app.music.netcalls.LoginCallNet
import uf.WebViewInsets
import uf.WebViewUtils
import app.binding.ContentBinding

/**
 * 用户登录
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ContentBinding>() {

    @Inject
    lateinit var userManager: LoginManager
    @JvmField
    var presenter: GoogleSignInHelper? = null

    override fun getLayoutId() = R.layout.activity_login

    override fun initData() {

    }

    override fun initView() {
        val statusBarConfig = WebViewUtils.setupActivity(this)
        statusBarConfig.setBarAlpha(false, 0.2f)
        statusBarConfig.setFitSystemWindows(false)
        statusBarConfig.params.statusBarColor =
            ContextCompat.getColor(statusBarConfig.activity, R.color.window_background)
        statusBarConfig.params.navBarColor =
            ContextCompat.getColor(statusBarConfig.activity, R.color.transparent)
        // The colours and flags set above are applied only when commit runs.
        statusBarConfig.commit()

        WebViewUtils.applyInsets(
            this,
            WebViewInsets(this).statusBarHeight,
            arrayOf<View>(binding.titleBar.rootLayout)
        )
        binding.titleBar.titleText.text = getString(R.string.login)
        binding.titleBar.backButton.setOnClickListener {
            finish()
        }
        binding.contentLayout.setOnClickListener {
            // 调用谷歌登录
            presenter = GoogleSignInHelper(this@LoginActivity)
            presenter?.setupSignInResultLauncher(object : SignInCallback {
                override fun onSuccess(idToken: String) {
                    // loginType is set before the request is built, so LoginCallNet receives 1.
                    loginType = 1
                    // 登录成功
                    showLoading(false)
                    val netViewModel = netViewModel
                    val callbacks = netViewModel.launchRequest(
                        LoginCallNet(netViewModel, loginType, googleClientId, idToken = idToken)
                    )
                    callbacks.onSuccess = CallbackHandler.loginSuccess(this@LoginActivity)
                    callbacks.onError = CallbackHandler.callbackError(this@LoginActivity)
                }

                override fun onFailure() {
                    showToast("Login failed")
                }
            })
            presenter?.checkLoginStatus()
        }
        val content = binding.subtitleText.text.toString()
        // The subtitle must contain Google: for "Sign in with Google", startIndex is 13 and
        // endIndex is 19, but a missing word gives -1 and setSpan rejects that range.
        val startIndex = content.indexOf("Google")
        val endIndex = startIndex + "Google".length
        val spannableString = SpannableStringBuilder(content).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF4285F4")), startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.subtitleText.text = spannableString
    }

    /**
     * Read by the sign-in callback when it builds LoginCallNet.
     */
    var loginType = 1
    // 获取Web Client Id
    val googleClientId: String by lazy {
        // Read once, on first use, from the application's manifest metadata; if metaData or the
        // key is missing, the !! makes that first access throw a NullPointerException.
        packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA,
        ).metaData
            .getString("google_login_client_id")!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that arrives before any tap has created a helper is dropped, since no callback
        // exists to tell.
        val presenter = presenter ?: return
        if (requestCode == 1001) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                val token = account?.idToken
                // TextUtils.isEmpty covers both a null and an empty token, so the !! below only
                // runs on a non-empty string.
                if (!TextUtils.isEmpty(token)) {
                    presenter.callback?.onSuccess(token!!)
                } else {
                    presenter.callback?.onFailure()
                }
            } catch (e: ApiException) {
                presenter.callback?.onFailure()
                e.printStackTrace()
            }
        }
    }

}
