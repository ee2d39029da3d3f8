/*
 * Binds rows of the saved-playlist list by layout type. The add row's throttled click posts the
 * home fragment class on the main-page event. The title row shows the saved-playlist label, with
 * the favorite count appended when it is positive. Other layouts get nothing here.
 */
package com.lanrovex.music.page.playlist

import android.view.View
import android.widget.TextView
import app.ads.setThrottledClickListener
import com.intlscapp.tymusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.home.HomeFragment
import com.drake.brv.BindingAdapter

class PlaylistItemBinder(val fragment: PlaylistUserSaveFragment) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when(holder.itemViewType){
            R.layout.item_playlist_save_add -> {
                holder.findView<View>(R.id.view_root).setThrottledClickListener {
                    LiveEventBus.get<Any>("EVENT_MAIN_PAGE_SHOW").post(HomeFragment::class.javaObjectType)
                }
            }
            R.layout.item_playlist_user_title -> {
                val model = holder.getModel<PlaylistUserSaveFragment.SaveTitleItem>()
                val builder = StringBuilder(fragment.getString(R.string.saved_playlist))
                // A count of 3 shows the label followed by "(3)", while zero or less leaves the
                // label alone.
                builder.append(if (model.favoritePlaylistNum > 0) "(${model.favoritePlaylistNum})" else "")
                holder.findView<TextView>(R.id.tv_title).text = builder.toString()
            }
        }
    }
}
