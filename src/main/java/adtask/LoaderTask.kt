package adtask

import adloader.AdLoader
import android.os.Handler
import android.os.Looper

/** Loads loader again delayMillis after it is scheduled, unless it has an ad by then. */
data class LoaderTask(val loader: AdLoader, val delayMillis: Long) : Runnable {
    override fun run() {
        if (!loader.isReady) loader.load()
    }

    fun schedule() {
        handler.postDelayed(this, delayMillis)
    }

    private companion object {
        val handler = Handler(Looper.getMainLooper())
    }
}
