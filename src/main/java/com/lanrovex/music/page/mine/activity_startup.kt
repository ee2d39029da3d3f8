package com.lanrovex.music.page.mine

import android.content.Context
import app.files.FileUtils

/**
 * Cache clearing of the settings page.
 */
object activity_startup {

    /**
     * Deletes everything in the app's internal and external cache folders.
     */
    @JvmStatic
    fun delete_cache(context: Context) {
        context.cacheDir?.listFiles()?.forEach { FileUtils.deleteFile(it) }
        context.externalCacheDir?.listFiles()?.forEach { FileUtils.deleteFile(it) }
    }
}
