/*
 * Hosts layout_singer_detail_subscribe as a full-width, dpToPx(48)-tall child and exposes its
 * binding. The binding is inflated as a general ViewDataBinding and then cast to its generated
 * type.
 */
package com.lanrovex.music.page.view

import app.ads.dpToPx
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.intlscapp.tymusic.R
import app.binding.LayoutSingerDetailSubscribeBinding

class PlayDetailSubscribeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * Declared lateinit but assigned in init, so it is always set once construction completes.
     */
    lateinit var binding: LayoutSingerDetailSubscribeBinding

    init {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.layout_singer_detail_subscribe, null, false
        ).also {
            // Throws ClassCastException if the layout's generated binding is not
            // LayoutSingerDetailSubscribeBinding.
            binding = it as LayoutSingerDetailSubscribeBinding
        }
        addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(48)))
    }
}
