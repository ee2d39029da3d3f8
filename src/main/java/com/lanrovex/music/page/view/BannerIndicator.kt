/*
 * Draws a row of page dots and a pill marking the current page, sized only from pageCount, spacing
 * and radius. Callers set pageCount and currentPage, and nothing here redraws or re-measures when
 * they change, so callers must request that themselves. Each dot takes a cell of 2 × (radius +
 * spacing), and the pill is placed in the cell of currentPage.
 */
package com.lanrovex.music.page.view

import app.ads.dpToPxF
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class BannerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {
    var pageCount = 0
    var currentPage = 0

    val inactivePaint = Paint()

    val activePaint = Paint()

    /**
     * Gap on each side of a dot, so neighbouring centres are 2 × (radius + spacing) apart.
     */
    var spacing = dpToPxF(3f)

    val radius = dpToPxF(2f)

    init {
        inactivePaint.color = Color.parseColor("#61FFFFFF")
        inactivePaint.style = Paint.Style.FILL
        inactivePaint.isAntiAlias = true

        activePaint.color = Color.parseColor("#FFFFFF")
        inactivePaint.style = Paint.Style.FILL
        activePaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no pages nothing is drawn, not even the current-page marker.
        if (pageCount == 0) {
            return
        }
        for (i in 0..pageCount) {
            // Puts the centre of dot i in the middle of its cell: with radius 2dp and spacing 3dp,
            // the centres fall at 5, 15 and 25dp.
            val x = (radius + spacing).times(i.times(2f).plus(1f))
            val y = measuredHeight / 2f
            canvas?.drawCircle(x, y, radius, inactivePaint)
        }
        // The pill covers the current cell's dot: for currentPage 1 with the sizes above it runs
        // from 13dp to 17dp, around the 15dp centre, and fills the full view height.
        val start = (radius + spacing).times(2f).times(currentPage) + spacing
        val end = start + radius.times(2f)
        val height = measuredHeight.toFloat()
        canvas?.drawRoundRect(start, 0f, end, height, radius, radius, activePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's specs. The per-dot width is truncated to Int before multiplying, so
        // a 10.5px cell with 4 pages gives 40px, not 42. Height is one dot diameter.
        val width = pageCount * (spacing + radius).times(2f).toInt()
        val height = radius.times(2f).toInt()
        setMeasuredDimension(width, height)
    }
}
