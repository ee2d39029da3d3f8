/*
 * A bottom-bar tab made of an icon above optional text, configured from BottomChildView
 * attributes. The constructor reads every attribute into the fields and recycles the TypedArray.
 * It then builds the children in order: the ImageView first, and a TextView second only when
 * bcText is set. setSelector depends on that order and count to switch the selected look.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.intlscapp.tymusic.R

class BottomChildView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    /**
     * The first child, and the view whose selected state setSelector toggles.
     */
    var iconView: ImageView? = null

    var textSize = 0f
    var text: String? = null
    var iconSize: Float = 0f
    var iconPadding: Float = 0f
    var iconResId: Int = 0
    var textTopMargin: Float = 0f
    /**
     * Strings passed to Color.parseColor; each must be a valid color such as #RRGGBB whenever text
     * is shown, or parseColor throws.
     */
    var normalTextColor: String? = null
    var selectedTextColor: String? = null

    init {
        //读取自定义属性内容
        context.obtainStyledAttributes(attrs, R.styleable.BottomChildView, 0, 0).apply {
            // getDimension returns pixels, and the fallbacks 12f, 22f and 2f are raw pixel values,
            // not dp.
            textSize = getDimension(R.styleable.BottomChildView_bcTextSize, 12f)
            iconSize = getDimension(R.styleable.BottomChildView_bcIconHeight, 22f)
            iconPadding = getDimension(R.styleable.BottomChildView_bcIconPadding, 2f)
            iconResId = getResourceId(R.styleable.BottomChildView_bcIconSrc, 0)
            textTopMargin = getDimension(R.styleable.BottomChildView_bcTextMarginTop, 0f)
            text = getString(R.styleable.BottomChildView_bcText)
            normalTextColor = getString(R.styleable.BottomChildView_bcNormalTextColor)
            selectedTextColor = getString(R.styleable.BottomChildView_bcSelectedTextColor)
        }.run {
            // Recycled right after reading, so no attribute can be read from this TypedArray
            // later.
            recycle()
        }
        gravity = Gravity.CENTER
        orientation = VERTICAL
        //图标
        iconView = ImageView(context).apply {
            setImageResource(iconResId)
            setPadding(
                iconPadding.toInt(),
                iconPadding.toInt(),
                iconPadding.toInt(),
                iconPadding.toInt()
            )
        }
        // The icon row is iconSize pixels tall with wrapped width; the padding is taken out of
        // that height.
        LayoutParams(LayoutParams.WRAP_CONTENT, iconSize.toInt()).let {
            addView(iconView, it)
        }
        //文字
        if (!TextUtils.isEmpty(text)) {
            TextView(context).apply {
                setText(this@BottomChildView.text)
                // Starts in the unselected color; setSelector switches it later.
                setTextColor(Color.parseColor(normalTextColor))
                // Uses the pixel unit because textSize came from getDimension already in pixels.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@BottomChildView.textSize)
            }.apply {
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    // Gap between icon and text, in pixels.
                    this.topMargin = textTopMargin.toInt()
                }.let {
                    addView(this, it)
                }
            }
        }
    }

    /**
     * Applies or clears the selected look, but only when both icon and text exist. A text-less tab
     * has one child, so nothing about it changes, not even the icon's state.
     */
    fun setSelector(selected: Boolean) {
        val count = childCount
        if (count == 2) {
            getChildAt(0).apply {
                // Setting the selected state lets state-list drawables on the icon switch images.
                isSelected = selected
            }
            (getChildAt(1) as TextView).apply {
                setTextColor(
                    if (selected) Color.parseColor(selectedTextColor) else Color.parseColor(
                        normalTextColor
                    )
                )
                // Fake bold thickens the selected label without changing the typeface.
                paint.isFakeBoldText = selected
            }
        }
    }
}
