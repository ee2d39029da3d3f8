/*
 * Builds a horizontal row of five star ImageViews and holds a rating value and a single change
 * listener.
 */
package com.lanrovex.music.page.view

import util.dp
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.lanrovex.music.R
import rating.RatingListener

class RateRatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Readable from outside, but only this class can change it. It starts at 0.
     */
    var rating: Float = 0f
        private set
    private var ratingChangeListener: RatingListener? = null

    init {
        // Initialize 5 star ImageViews
        for (i in 0 until 5) {
            val imageView = ImageView(context).apply {
                setImageResource(R.drawable.ic_star_with_line)
                scaleType = ImageView.ScaleType.FIT_CENTER
                // The stars start invisible, so the host has to reveal them. EvaluateDialog does
                // this after a delay.
                visibility = View.INVISIBLE
                // Each star is 32 dp square, with 7 dp margins on the left and right.
                val layoutParams = LinearLayout.LayoutParams(32.dp, 32.dp)
                layoutParams.setMargins(7.dp, 0.dp, 7.dp, 0.dp)
                addView(this, layoutParams)
            }
        }
    }

    fun setOnRatingChangeListener(listener: RatingListener) {
        // Replaces any earlier listener, since only one is held.
        ratingChangeListener = listener
    }
}
