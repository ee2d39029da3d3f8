/*
 * A horizontal tab bar whose children, all BottomChildView, are gathered into tabViews when
 * inflation finishes. Each child is wired to select its own index on click. selectTab tells the
 * listener first and then repaints every tab, marking only the chosen one. The constructor posts a
 * selection of tab 0, so a listener set right after inflation still gets that first call.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    /**
     * Set either directly or through setOnTabSelectorListener; when it is null, a selection
     * changes only the visuals.
     */
    var tabSelectorListener: OnTabSelectorListener? = null

    var selectedIndex: Int = 0

    var animateSelection: Boolean = true

    val tabViews = mutableListOf<BottomChildView>()

    init {
        this.orientation = HORIZONTAL
        // Posted rather than called directly because the children are not inflated yet; by the
        // time it runs, tabViews is filled.
        this.post {
            selectTab(0)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            // Every direct child must be a BottomChildView, or this cast throws.
            val tab = getChildAt(i) as BottomChildView
            tabViews.add(tab)
            // Captures i, so each tab reports its position among the children.
            tab.setOnClickListener { selectTab(i) }
        }
    }

    /**
     * Calls the listener even when the position is already selected or out of range; for an
     * out-of-range index, every tab ends up unselected.
     */
    fun selectTab(position: Int) {
        tabSelectorListener?.onTabSelected(position)
        tabViews.forEachIndexed { index, bottomChildView ->
            if (index == position) {
                bottomChildView.setSelector(true)
            } else {
                bottomChildView.setSelector(false)

            }
        }
    }

    /**
     * Sets the tab selector listener
     *
     * @param listener the listener
     */
    fun setOnTabSelectorListener(listener: OnTabSelectorListener) {
        tabSelectorListener = listener
    }

    /**
     * Interface to be invoked when a tab is selected
     */
    interface OnTabSelectorListener {
        /**
         * Called when a tab is selected
         *
         * @param position the tab position
         */
        fun onTabSelected(position: Int)
    }
}
