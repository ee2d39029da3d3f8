package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The app's foreground state. */
object AppStatus {
    /** Told when the app's first activity starts and when its last one stops. */
    abstract class Listener {
        open fun onForeground(activity: Activity?) {}
        open fun onBackground(activity: Activity?) {}
    }
}

/**
 * Counts the started activities to tell the listeners when the app comes to the foreground and
 * goes to the background. The application registers the instance when it starts.
 */
class AppStatusTracker private constructor() : Application.ActivityLifecycleCallbacks {

    val listeners: MutableList<AppStatus.Listener> = ArrayList()

    private var startedCount = 0

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0) listeners.toList().forEach { it.onForeground(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) listeners.toList().forEach { it.onBackground(activity) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmStatic
        val instance = AppStatusTracker()
    }
}
