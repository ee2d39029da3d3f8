/*
 * A single-method hook for binding a BindingAdapter view holder.
 */
package app.callbacks

import com.drake.brv.BindingAdapter

interface ItemCallback {
    fun onBind(holder: BindingAdapter.BindingViewHolder)
}
