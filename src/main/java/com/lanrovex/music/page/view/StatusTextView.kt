/*
 * A text view that switches between an available and an unavailable look. Colors, optional
 * backgrounds and a bold flag are read once from styled attributes, and applyStatus paints
 * whichever set matches the current flag. setAvailable changes the flag and repaints at once, so
 * callers need no separate refresh.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.intlscapp.tymusic.R

class StatusTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    private var available = false
    private var availableBackgroundRes = 0
    private var unavailableBackgroundRes = 0
    private var availableTextColor = 0
    private var unavailableTextColor = 0
    /**
     * Affects the unavailable state only; the available state is always drawn bold.
     */
    private var boldWhenInactive = true

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusTextView)
        available = typedArray.getBoolean(R.styleable.StatusTextView_stvAvailable, true)
        availableBackgroundRes = typedArray.getResourceId(R.styleable.StatusTextView_stvAvailableBackground, 0)
        unavailableBackgroundRes = typedArray.getResourceId(R.styleable.StatusTextView_stvUnavailableBackground, 0)
        availableTextColor = typedArray.getColor(R.styleable.StatusTextView_stvAvailableTextColor, Color.parseColor("#FFFFFFFF"))
        unavailableTextColor = typedArray.getColor(R.styleable.StatusTextView_stvUnavailableTextColor, Color.parseColor("#FF666666"))
        boldWhenInactive = typedArray.getBoolean(R.styleable.StatusTextView_stvUnavailableBold, true)
        typedArray.recycle()
        // Runs here so the look from XML is in place before first draw; available defaults to true
        // when its attribute is absent.
        applyStatus()
    }

    fun applyStatus() {
        if (available) {
            setTextColor(availableTextColor)
            // A zero id means no background was given, and the current background is left
            // untouched, so switching into this state keeps whatever background was set before.
            if (availableBackgroundRes != 0) {
                setBackgroundResource(availableBackgroundRes)
            }
            paint.isFakeBoldText = true
        } else {
            setTextColor(unavailableTextColor)
            if (unavailableBackgroundRes != 0) {
                setBackgroundResource(unavailableBackgroundRes)
            }
            paint.isFakeBoldText = boldWhenInactive
        }
    }

    /**
     * Whether the view shows its available state.
     */
    val active: Boolean
        get() = available

    fun setAvailable(available: Boolean) {
        this.available = available
        applyStatus()
    }
}
