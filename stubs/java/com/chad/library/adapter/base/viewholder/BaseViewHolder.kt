// Stand-in for the com.chad.library 3.x adapter library (BaseRecyclerViewAdapterHelper), which no
// registry here serves: a RecyclerView holder that finds its views by id and caches them.
package com.chad.library.adapter.base.viewholder

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val views = SparseArray<View>()

    fun <T : View> getView(@IdRes viewId: Int): T {
        @Suppress("UNCHECKED_CAST")
        val cached = views.get(viewId) as T?
        if (cached != null) return cached
        val found = itemView.findViewById<T>(viewId)
            ?: throw IllegalStateException("No view found with id $viewId")
        views.put(viewId, found)
        return found
    }

    open fun setText(@IdRes viewId: Int, value: CharSequence?): BaseViewHolder {
        getView<TextView>(viewId).text = value
        return this
    }

    open fun setImageResource(@IdRes viewId: Int, @DrawableRes imageResId: Int): BaseViewHolder {
        getView<ImageView>(viewId).setImageResource(imageResId)
        return this
    }
}
