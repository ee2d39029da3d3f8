/*
 * dpToPxF multiplies dp by the display density, and dpToPx also rounds: 3 dp at density 1.5 gives
 * 4.5 + 0.5, which becomes 5. showToast skips empty messages and cancels the previous
 * MusicApp.toast before showing the new one.
 */
@file:JvmName("UiUtilsKt")

package app.ads

import android.annotation.SuppressLint
import android.widget.Toast
import com.lanrovex.music.MusicApp

fun dpToPxF(dp: Float): Float {
    val scale = MusicApp.getAppContext().resources.displayMetrics.density
    return dp * scale
}

fun dpToPx(dp: Int): Int {
    val scale = MusicApp.getAppContext().resources.displayMetrics.density
    return (dp * scale + 0.5).toInt()
}

@SuppressLint("ShowToast")
fun showToast(message: String) {
    if (message.isNotEmpty()) {
        MusicApp.toast?.cancel()
        MusicApp.toast = Toast.makeText(MusicApp.getAppContext(), message, Toast.LENGTH_SHORT)
            .also { it.show() }
    }
}
