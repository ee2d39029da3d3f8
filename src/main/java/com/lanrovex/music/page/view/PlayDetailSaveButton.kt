/*
 * Hosts layout_playlist_detail_save as a full-width, dpToPx(48)-tall child and keeps its binding
 * so that bindPlaylist can set the playlist variable. The binding is a property initializer
 * declared before init, so it already exists when init adds its root.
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
import com.lanrovex.music.logic.bean.PlaylistInfo
import app.binding.LayoutPlaylistDetailSaveBinding

class PlayDetailSaveButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * Public and created during construction, so callers can reach the layout's views directly.
     */
    val binding = DataBindingUtil.inflate<LayoutPlaylistDetailSaveBinding>(
        LayoutInflater.from(context),
        R.layout.layout_playlist_detail_save, null, false
    )

    init {
        addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(48)))
    }

    fun bindPlaylist(playlist: PlaylistInfo) {
        // Sets the layout variable; data binding applies it to the views on its next
        // pending-bindings pass.
        binding.playlist = playlist
    }
}
