package screen

import android.content.res.Resources

/** Height of the screen in dp. */
fun getScreenHeightDp(): Int = Resources.getSystem().displayMetrics.run { (heightPixels / density).toInt() }
