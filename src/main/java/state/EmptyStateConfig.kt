package state

import androidx.annotation.LayoutRes

/**
 * App-wide defaults of the StateLayout pages: the layouts shown while loading and on error, and
 * the ids of the views in them that retry.
 */
object EmptyStateConfig {
    @LayoutRes
    var loadingLayout = -1

    @LayoutRes
    var errorLayout = -1

    var retryIds = intArrayOf()
}
