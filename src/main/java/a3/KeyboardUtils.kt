/*
 * Shows or hides the soft keyboard through the system InputMethodManager, which each call looks up
 * again from the given view's context.
 */
package a3

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard.
 */
object KeyboardUtils {

    @JvmStatic
    fun showKeyboard(view: View) {
        // Focus comes first because showSoftInput acts on the focused view.
        view.requestFocus()
        inputMethodManager(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        inputMethodManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideActivityKeyboard(activity: Activity) {
        // When nothing has focus, the decor view still supplies the window token.
        hideKeyboard(activity.currentFocus ?: activity.window.decorView)
    }

    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
