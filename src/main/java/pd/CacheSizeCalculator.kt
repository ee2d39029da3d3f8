package pd

import java.io.File

/**
 * Sizes of the cache folders.
 */
object CacheSizeCalculator {

    /**
     * Bytes in the files under dir, 0 for none.
     */
    @JvmStatic
    fun dirSize(dir: File?): Long = dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}
