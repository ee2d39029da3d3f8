package adcallback

import android.app.Activity
import com.mibenia.adcore.controller.NormalAdController

/** At the end of the countdown: the hint goes, the ad shows over activity, then action runs. */
class AdTimerListener(
    val controller: NormalAdController,
    val action: () -> Unit,
    val activity: Activity
) {
    fun onFinish() {
        controller.dialog?.dismiss()
        controller.loader.show(activity)
        action()
        controller.cancelShow()
    }
}
