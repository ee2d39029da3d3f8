/*
 * A click listener that runs action only when more than interval milliseconds have passed since
 * the last accepted click. Because lastClickTime starts at 0, the first click passes.
 */
package app.ads

import android.view.View

class ThrottleClickListener(val interval: Long, var action: (View) -> Unit) : View.OnClickListener {

    var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > interval) {
            lastClickTime = now
            action(v)
        }
    }
}
