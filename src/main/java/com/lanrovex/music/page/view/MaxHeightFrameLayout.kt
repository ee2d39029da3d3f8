package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.intlscapp.tymusic.R
import screen.ScreenUtils

class MaxHeightFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    /**
     * 最大高度的数值
     */
    private var maxHeight: Int = 0

    /**
     * 最大高度与屏幕高度的比例
     */
    private var heightRatio: Float = 0.0f

    /**
     * 第二高度比
     */
    private var secondaryRatio: Float = 0.0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightFrameLayout)
        maxHeight = typedArray.getLayoutDimension(
            R.styleable.MaxHeightFrameLayout_mhMaxHeight,
            maxHeight
        )
        heightRatio = typedArray.getFloat(R.styleable.MaxHeightFrameLayout_mhMaxHeightRatio, heightRatio)
        secondaryRatio = typedArray.getFloat(R.styleable.MaxHeightFrameLayout_mhSecondaryRatio, secondaryRatio)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (heightRatio != 0.0f) {
            maxHeight = (ScreenUtils.getScreenHeight() / (1 + heightRatio) * heightRatio).toInt()
        }
        var max = if (height > maxHeight) {
            if (maxHeight == 0) {
                height
            } else {
                maxHeight
            }
        } else {
            height
        }
        if (secondaryRatio != 0.0f) {
            val secondaryHeight = (ScreenUtils.getScreenHeight() / (1 + secondaryRatio) * secondaryRatio)
            if (height < secondaryHeight) {
                max = secondaryHeight.toInt()
            }
        }
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                max, mode
            )
        )
    }

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        invalidate()
    }
}
