/*
 * Lazy initializer for PreferenceDelegate that opens the delegate's prefName file in private mode
 * from the app context.
 */
package app.utils

import android.content.Context
import android.content.SharedPreferences
import com.lanrovex.music.MusicApp

internal class PrefsSupplier<T : Any>(private val owner: PreferenceDelegate<T>) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        MusicApp.getAppContext().getSharedPreferences(owner.prefName, Context.MODE_PRIVATE)
}
