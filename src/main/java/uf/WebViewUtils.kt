package uf

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * Status and navigation bar handling for the screens, on ImmersionBar.
 */
object WebViewUtils {

    /** Pads the views by the status bar's height, so they sit below it. */
    @JvmStatic
    fun setTitleBar(fragment: Fragment, vararg views: View) = ImmersionBar.setTitleBar(fragment, *views)

    /** Pads the views by the given height, so they sit below the status bar. */
    @JvmStatic
    fun applyInsets(activity: Activity, statusBarHeight: Int, views: Array<View>) =
        ImmersionBar.setTitleBar(activity, statusBarHeight, *views)

    /** Pads the view by the navigation bar's height, so it sits above it. */
    @JvmStatic
    fun applyBottomInset(fragment: Fragment, view: View) {
        val height = ImmersionBar.getNavigationBarHeight(fragment)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom + height)
    }

    @JvmStatic
    fun of(activity: Activity) = StatusBarConfig(activity, ImmersionBar.with(activity))

    @JvmStatic
    fun setupActivity(activity: Activity) = of(activity)

    @JvmStatic
    fun setupFragment(fragment: Fragment) = StatusBarConfig(fragment.requireActivity(), ImmersionBar.with(fragment))
}

/** The status bar's height for an activity. */
class WebViewInsets(activity: Activity) {
    val statusBarHeight: Int = ImmersionBar.getStatusBarHeight(activity)
}

/**
 * Bar settings for one screen; commit() applies them.
 */
class StatusBarConfig(val activity: Activity, private val bar: ImmersionBar) {

    class Params(
        var statusBarColor: Int,
        var navBarColor: Int,
        var keyboardMode: Int,
        var keyboardEnabled: Boolean,
        var fullScreen: Boolean,
        var hideNavigation: Boolean
    ) {
        var titleBarView: View? = null
        var titleBarSet = false

        /** 0 shows both bars, 1 hides the status bar, 2 the navigation bar, 3 both. */
        var hideMode = 0
    }

    val params = bar.barParams.let {
        Params(it.statusBarColor, it.navigationBarColor, it.keyboardMode, it.keyboardEnable, it.fullScreen, it.hideNavigationBar)
    }

    /** 1 once a title bar view takes the status bar's height as padding. */
    var fitsType = 0

    var keyboardTempEnabled = false

    fun setBarAlpha(darkFont: Boolean, alpha: Float) {
        bar.statusBarDarkFont(darkFont, alpha)
    }

    fun setFitSystemWindows(fits: Boolean) {
        bar.fitsSystemWindows(fits)
    }

    fun commit() {
        bar.statusBarColorInt(params.statusBarColor)
        bar.navigationBarColorInt(params.navBarColor)
        bar.fullScreen(params.fullScreen)
        bar.hideBar(HIDE_MODES[params.hideMode])
        bar.barParams.hideNavigationBar = params.hideNavigation
        if (params.titleBarSet) params.titleBarView?.let { bar.titleBar(it) }
        if (params.keyboardEnabled || keyboardTempEnabled) bar.keyboardEnable(true, params.keyboardMode)
        bar.init()
    }

    fun init() = commit()

    private companion object {
        val HIDE_MODES = arrayOf(BarHide.FLAG_SHOW_BAR, BarHide.FLAG_HIDE_STATUS_BAR, BarHide.FLAG_HIDE_NAVIGATION_BAR, BarHide.FLAG_HIDE_BAR)
    }
}
