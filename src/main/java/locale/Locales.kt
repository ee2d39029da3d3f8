package locale

import android.content.Context
import android.content.res.Resources
import java.util.Locale

/**
 * The locale the app's resources are configured with.
 */
object LocaleStore {
    fun get(context: Context): Locale = context.resources.configuration.locales[0]
}

/**
 * The locale the device is set to.
 */
object LocaleUtils {
    fun get(context: Context): Locale = Resources.getSystem().configuration.locales[0]
}
