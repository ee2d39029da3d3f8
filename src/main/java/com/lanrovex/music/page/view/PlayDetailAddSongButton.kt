/*
 * Wraps the layout_playlist_detail_add_song data-binding layout in a FrameLayout so it can be
 * placed as a single view. The binding is used only to inflate and is not kept, so nothing here
 * can bind data to it later.
 */
package com.lanrovex.music.page.view

import app.ads.dpToPx
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.intlscapp.tymusic.R
import app.binding.LayoutPlaylistDetailAddSongBinding

/**
 * 歌单详情页中的添加歌曲按钮
 */
class PlayDetailAddSongButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    init {
        // Inflated with no parent, so the XML root's own layout params are not applied; the ones
        // passed to addView decide its size.
        val binding = DataBindingUtil.inflate<LayoutPlaylistDetailAddSongBinding>(
            LayoutInflater.from(context),
            R.layout.layout_playlist_detail_add_song, null, false
        )
        // Full width and a height of dpToPx(48), whatever this container's own size is.
        addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(48)))
    }
}
