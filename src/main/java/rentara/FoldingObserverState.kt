/*
 * Holds state shared with LayoutStateCollector, which reads layoutInfoTracker and casts listener
 * to SlidingLayoutListener. While listener is null, each fold update is skipped.
 */
package rentara

import androidx.window.layout.WindowInfoTracker
import java.util.concurrent.Executor
import kotlinx.coroutines.Job

/**
 * 保存折叠状态监听所需的 tracker、executor、job 和 listener
 */
class FoldingObserverState(
    val layoutInfoTracker: WindowInfoTracker,
    val executor: Executor
) {

    var job: Job? = null

    var listener: LayoutStateListener? = null

    interface LayoutStateListener

}
