/*
 * A RecyclerView that always lays out horizontally, with nested scrolling turned off. It reports
 * that it can scroll horizontally in either direction at all times, even at its ends.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        isNestedScrollingEnabled = false
    }

    /**
     * Always true, so a parent that checks this before taking a horizontal drag, such as a
     * ViewPager, leaves the drag to this list.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return true
    }
}
