package app.files

import java.io.File

/**
 * File helpers for the cache cleaning.
 */
object FileUtils {

    /**
     * Deletes a file, or a directory with everything in it.
     */
    @JvmStatic
    fun deleteFile(file: File?): Boolean = file?.deleteRecursively() ?: false
}
