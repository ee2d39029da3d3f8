/*
 * Binds the extra rows of the user-created playlists list by layout type: the create row gets a
 * throttled click that opens the create dialog, and the title row shows the create-playlist label.
 */
package com.lanrovex.music.page.playlist

import android.view.View
import android.widget.TextView
import app.ads.setThrottledClickListener
import com.drake.brv.BindingAdapter
import com.intlscapp.tymusic.R

class PlaylistUserCreateBinder(private val fragment: PlaylistUserCreateFragment) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.item_playlist_create -> {
                holder.findView<View>(R.id.cl_root).setThrottledClickListener(f = PlaylistCreateClickHandler(fragment))
            }

            R.layout.item_playlist_user_title -> {
                val item = holder.getModel<PlaylistUserCreateFragment.TitleItem>()
                holder.findView<TextView>(R.id.tv_title).text = StringBuilder(fragment.getString(R.string.create_playlist)).apply {
                    // Only a positive count is appended; for example, 3 gives the label plus
                    // "(3)", while 0 shows the label alone.
                    if (item.count > 0) {
                        append("(${item.count})")
                    }
                }.toString()
            }
        }
    }
}
