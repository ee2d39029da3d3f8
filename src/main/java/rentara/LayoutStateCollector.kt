package rentara

import android.app.Activity
import android.view.animation.PathInterpolator
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import q1.b_2
import q1.k_2

/**
 * 定义 LayoutStateCollector，参数为 holder 和 activity
 */
class LayoutStateCollector(
    private val holder: FoldingObserverState,
    private val activity: Activity
) {

    /**
     * Suspends until the layout-info flow completes or the calling coroutine is cancelled; a
     * folding feature equal to the previous one is not re-emitted.
     */
    suspend fun collect() {
        // 创建 FoldingFeatureFlow 对象，传入 activity 的布局信息 flow 和 holder 作为参数
        holder.layoutInfoTracker.windowLayoutInfo(activity)
            .let { FoldingFeatureFlow(it, holder) }
            .distinctUntilChanged()
            .collect(LayoutStateEmitter(holder))
    }

    /**
     * 定义 LayoutStateEmitter 类，实现 FlowCollector<FoldingFeature> 接口，参数为 holder
     */
    class LayoutStateEmitter(
        private val holder: FoldingObserverState
    ) : FlowCollector<FoldingFeature> {

        /**
         * Requires the listener to be a SlidingLayoutListener; any other listener type fails this
         * cast.
         */
        override suspend fun emit(value: FoldingFeature) {
            // 如果 holder 的 listener 为空，就退出
            val listener = holder.listener ?: return
            // 从 listener 中获取 SlidingPaneLayout 对象
            val layout = (listener as SlidingLayoutListener).layout
            // 将 value 赋值给 layout 的 feature 变量
            layout.feature = value
            // 创建一个 b_2 对象 transition
            val transition = b_2().apply {
                // 设置 transition 的 duration 为 300
                // 设置 transition 的 interpolator 为 PathInterpolator(0.2F, 0F, 0F, 1F)
                c = 300
                d = PathInterpolator(0.2F, 0F, 0F, 1F)
            }
            // 将 layout 和 transition 作为参数传入 k_2 的 a 方法
            k_2.a(layout, transition)
            // 将 layout 的布局重置
            layout.requestLayout()
        }
    }

    /**
     * Cold wrapper: each collect starts a fresh collection of the wrapped layout-info flow.
     */
    class FoldingFeatureFlow(
        private val flow: Flow<WindowLayoutInfo>,
        private val holder: FoldingObserverState
    ) : Flow<FoldingFeature> {

        override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
            flow.collect(FoldingFeatureMapper(collector, holder))
        }

        class FoldingFeatureMapper(
            private val collector: FlowCollector<FoldingFeature>,
            private val holder: FoldingObserverState
        ) : FlowCollector<WindowLayoutInfo> {

            /**
             * Only the first FoldingFeature of each update is forwarded; an update with none emits
             * nothing, so the layout keeps its last feature.
             */
            override suspend fun emit(value: WindowLayoutInfo) {
                // 循环遍历 layoutInfo 中的所有 DisplayFeature 对象，找到第一个是 FoldingFeature 的对象，赋值给 feature 变量
                var feature: FoldingFeature? = null
                for (displayFeature in value.displayFeatures) {
                    if (displayFeature is FoldingFeature) {
                        feature = displayFeature
                        break;
                    }
                }
                feature?.let {
                    // 向 collector 输出 feature
                    collector.emit(it)
                }
            }
        }
    }
}
