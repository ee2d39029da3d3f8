package screen

import android.content.res.Resources

/**
 * Screen sizes from the display metrics.
 */
object ScreenUtils {

    /**
     * Height of the screen in pixels.
     */
    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
