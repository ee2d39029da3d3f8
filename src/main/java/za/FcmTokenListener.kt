package za

import app.music.netcalls.submitFirebaseTokenContinuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.lanrovex.music.page.main.MainActivity

/** Registers the device's push token with the backend once Firebase hands it over. */
class FcmTokenListener(private val activity: MainActivity) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) return
        val model = activity.netViewModel
        model.request { model.submitFirebaseTokenContinuation(task.result) }
    }
}
