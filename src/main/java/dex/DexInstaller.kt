package dex

import android.content.Context
import androidx.multidex.MultiDex
import java.io.File

/**
 * Secondary dex files for VMs without native multidex. ART (every API level this app runs on)
 * loads them itself, which java.vm.version 2.1 or newer tells.
 */
object DexInstaller {
    val multiDexSupported: Boolean =
        (System.getProperty("java.vm.version") ?: "").split('.').let { v ->
            val major = v.getOrNull(0)?.toIntOrNull() ?: 0
            major > 2 || (major == 2 && (v.getOrNull(1)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0) >= 1)
        }

    /** Installs the secondary dexes of the app's apk through androidx.multidex. */
    @Suppress("UNUSED_PARAMETER")
    fun installSecondaryDexes(
        context: Context,
        sourceApk: File,
        dataDir: File,
        secondaryFolderName: String,
        prefsKeyPrefix: String,
        reinstallOnPatchRecoverableException: Boolean
    ) {
        MultiDex.install(context)
    }
}
