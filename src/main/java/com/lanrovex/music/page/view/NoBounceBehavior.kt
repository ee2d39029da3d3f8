/*
 * An AppBarLayout behavior that cuts off flings at the app bar's limits. After the base pre-scroll
 * and on every nested scroll, it checks whether a non-touch scroll is pushing past a fully
 * expanded or fully collapsed bar. If so, it stops the scrolling child's fling. On a touch down it
 * also aborts the behavior's own fling animation, reached through reflection, so a finger stops a
 * moving bar at once.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

class NoBounceBehavior @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppBarLayout.Behavior(context, attrs) {
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // Runs after super, so topAndBottomOffset already reflects this step's consumption.
        preventOverscroll(dy, child, target, type)
    }

    /**
     * An offset of 0 is fully expanded and -totalScrollRange is fully collapsed. With a 300px
     * range at offset -300, a fling with dy 40 has nowhere to go, so the target's non-touch scroll
     * is stopped; touch scrolls are never stopped here.
     */
    fun preventOverscroll(dy: Int, child: AppBarLayout, target: View, type: Int) {
        //is fling
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            //reached top or bottom
            val topOffset = topAndBottomOffset
            if ((dy < 0 && topOffset == 0) || (dy > 0 && topOffset == -child.totalScrollRange)) {
                //stop nested scrolling
                if (target is NestedScrollingChild2) {
                    target.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
                }
            }
        }
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val scroller = try {
                // Walks three levels up the class chain to the declared field named "scroller". If
                // that field is missing, or holds something other than an OverScroller, nothing is
                // aborted.
                NoBounceBehavior::class.java.superclass.superclass
                    .superclass.getDeclaredField("scroller").let {
                        it.isAccessible = true
                        it.get(this)
                    }
            } catch (e: Exception) {
                // The failure is only logged, and interception continues to the base behavior.
                e.printStackTrace()
                null
            }
            if (scroller is OverScroller) {
                scroller.abortAnimation()
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        // super is not called, so the base handling of unconsumed nested scroll does not run;
        // dyUnconsumed feeds only the fling limit check.
        preventOverscroll(dyUnconsumed, child, target, type)
    }
}
