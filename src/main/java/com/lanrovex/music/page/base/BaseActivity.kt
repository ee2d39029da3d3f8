/*
 * Base screen for data-bound activities: it applies a locale when the context is attached,
 * inflates the subclass layout into a binding, styles the system bars and then hands off to
 * initView and initData. Each instance registers itself in ActivityStack on create. On destroy it
 * removes itself and makes the last remaining activity current. A splash subclass, flagged by
 * isSplashEnabled, runs setupApp and startLoading before its views and starts MainActivity when it
 * finishes.
 */
package com.lanrovex.music.page.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads.logShow
import app.page.ActivityStack
import com.intlscapp.tymusic.R
import com.lanrovex.music.net.NetViewModel
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.mine.LoginActivity
import locale.LocaleStore
import locale.LocaleUtils
import ui.player.LoadingDialog
import com.gyf.immersionbar.ImmersionBar

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    /**
     * Backing field for binding; it stays null until onCreate sets it, so reading binding earlier
     * throws UninitializedPropertyAccessException.
     */
    private var bindingValue: T? = null
    var binding: T
        /**
         * The JVM name keeps this getter from clashing with the getBinding() function below, which
         * would otherwise have the same signature.
         */
        @JvmName("bindingValue") get() = bindingValue ?: throw UninitializedPropertyAccessException("binding")
        set(value) {
            bindingValue = value
        }
    val mBinding: T
        get() = binding
    val netViewModel by viewModels<NetViewModel>()

    fun binding(): T = binding

    fun getBinding(): T = binding

    fun netViewModel(): NetViewModel = netViewModel
    val loadingDialog by lazy { LoadingDialog(this) }

    fun showLoading(cancelable: Boolean) {
        // Dismissing first means a repeated call reconfigures and reshows the one lazy dialog
        // instead of stacking it.
        dismissLoading()
        loadingDialog.setCancelable(cancelable)
        loadingDialog.setCanceledOnTouchOutside(cancelable)
        loadingDialog.show()
    }

    fun dismissLoading() {
        // Any exception from the check or the dismissal is caught and dropped, so callers never
        // see it.
        try {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        } catch (_: Exception) {
        }
    }

    override fun attachBaseContext(base: Context?) {
        // base is forced non-null here, so a null context throws before anything is attached.
        val currentLoc = LocaleStore.get(base!!)
        val systemLoc = LocaleUtils.get(base)
        var newContext = base
        // A new configuration is built from the LocaleUtils locale only when the stored and
        // LocaleUtils locales differ; otherwise base is attached unchanged.
        if (currentLoc != systemLoc){
            val locale = LocaleUtils.get(base)
            val resources = base.resources
            val configuration = Configuration(resources.configuration)
            // LocaleList exists from API 24, so older releases take the single-locale setter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocales(LocaleList(locale))
            } else {
                configuration.setLocale(locale)
            }
            newContext = base.createConfigurationContext(configuration)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        super.attachBaseContext(newContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.currentActivity = this
        ActivityStack.activities.add(this)
        val layoutId = getLayoutId()
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Login screens keep their own bar styling; every other screen gets light status-bar text
        // and both bars in the window background color.
        if (!isLoginActivity()) {
            val statusBar = ImmersionBar.with(this)
            statusBar.statusBarDarkFont(false, 0.2f)
            statusBar.fitsSystemWindows(true)
            statusBar.barParams.navigationBarColor = ContextCompat.getColor(this, R.color.window_background)
            statusBar.barParams.statusBarColor = ContextCompat.getColor(this, R.color.window_background)
            statusBar.init()
        }
        // A splash screen prepares the app and starts its first load before its own views.
        if (isSplashEnabled()) {
            setupApp()
            startLoading()
        }
        initView()
        initData()
    }

    open fun isLoginActivity(): Boolean {
        return this is LoginActivity
    }

    override fun onResume() {
        super.onResume()
        logShow(this::class.java.simpleName)
    }

    override fun onDestroy() {
        // Current is cleared only if it is this instance; after removal, the last activity still
        // in the list, if any, becomes current.
        if (ActivityStack.currentActivity?.hashCode() == hashCode()) {
            ActivityStack.currentActivity = null
        }
        ActivityStack.activities.remove(this)
        if (ActivityStack.activities.isNotEmpty()) {
            ActivityStack.currentActivity = ActivityStack.activities[ActivityStack.activities.size - 1]
        }
        super.onDestroy()
    }

    open fun isSplashEnabled(): Boolean = false

    override fun finish() {
        // A splash screen hands over to the main screen as it closes.
        if (isSplashEnabled()) startActivity(Intent(this, MainActivity::class.java))
        super.finish()
    }

    open fun setupApp() {}

    open fun startLoading() {}

    abstract fun getLayoutId(): Int
    open fun initView() {}
    open fun initData() {}

    companion object {
        const val DEFAULT_ID = 0
    }

}
