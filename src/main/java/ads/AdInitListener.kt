package ads

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Hears the end of the Mobile Ads start; the loaders need nothing from it. */
object AdInitListener {
    val listener = OnInitializationCompleteListener { }
}
