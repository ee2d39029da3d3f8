// Stand-in for the com.chad.library 3.x adapter library (BaseRecyclerViewAdapterHelper), which no
// registry here serves: a holder that carries the data binding bound to its item view.
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BaseDataBindingHolder<BD : ViewDataBinding>(view: View) : BaseViewHolder(view) {

    val dataBinding: BD? = DataBindingUtil.bind(view)

    val binding: BD?
        get() = dataBinding
}
