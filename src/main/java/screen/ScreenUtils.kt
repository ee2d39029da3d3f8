package screen

import android.content.res.Resources

/**
 * Screen measures for views that size themselves against the display.
 */
object ScreenUtils {
    /**
     * The display height in pixels.
     */
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
