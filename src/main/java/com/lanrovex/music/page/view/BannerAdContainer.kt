/*
 * Hosts a banner ad slot that shows a placeholder layout until an ad view is added. The
 * constructor inflates that layout as the first child. The addView override then hides the
 * placeholder's text and image as soon as a second child arrives, while the placeholder view
 * itself stays in the hierarchy.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.intlscapp.tymusic.R

class BannerAdContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    init {
        LayoutInflater.from(context).inflate(
            R.layout.banner_ad_container,
            this,
            false
        ).let {
            addView(it)
        }
        // Faint translucent white backdrop behind both the placeholder and any ad.
        Color.parseColor("#0AFFFFFF").let {
            setBackgroundColor(it)
        }
    }

    /**
     * The shorter addView overloads of ViewGroup all end up here. The init call passes through
     * too, but childCount is 0 then, so nothing is hidden; only the next child, added while the
     * placeholder is the one existing child, triggers the hiding.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (childCount == 1) {
            // Both ids must exist in banner_ad_container, or the !! throws.
            findViewById<View>(R.id.tv_ad_content)!!.visibility = GONE
            findViewById<View>(R.id.iv_ad_placeholder)!!.visibility = GONE
        }
        super.addView(child, index, params)
    }
}
