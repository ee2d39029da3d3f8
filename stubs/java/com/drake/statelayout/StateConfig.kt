// Stand-in for com.drake.statelayout (StateLayout), which no registry here serves: the layouts and
// retry ids every StateLayout uses unless it sets its own.
package com.drake.statelayout

import android.view.View

object StateConfig {
    @JvmStatic
    var loadingLayout: Int = View.NO_ID

    @JvmStatic
    var emptyLayout: Int = View.NO_ID

    @JvmStatic
    var errorLayout: Int = View.NO_ID

    /** Clicking a view with one of these ids in the empty or error view shows loading again. */
    @JvmStatic
    var retryIds: IntArray? = null
}
