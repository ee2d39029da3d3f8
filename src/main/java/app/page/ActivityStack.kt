/*
 * Process-wide singleton that holds a list of activities and the current one. finishAll finishes
 * each listed activity that is not already finishing, then clears currentActivity.
 */
package app.page

import android.annotation.SuppressLint
import android.app.Activity

@SuppressLint("StaticFieldLeak")
object ActivityStack {
    val activities: MutableList<Activity> = ArrayList()
    var currentActivity: Activity? = null

    fun finishAll() {
        for (activity in activities) if (activity != null && !activity.isFinishing) activity.finish()
        currentActivity = null
    }
}
