package adtimer

import adcallback.AdTimerListener
import android.os.CountDownTimer

/** The countdown between the ad hint and the ad; its listener hears the end. */
class AdCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    var listener: AdTimerListener? = null

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        listener?.onFinish()
    }
}
