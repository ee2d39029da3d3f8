package com.lanrovex.music.page.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A data-bound dialog pinned to the bottom of the screen. It opens at its full content height when
 * isExpanded, else at half the screen's height.
 */
abstract class AbstractBottomSheetDialogFragment<B : ViewDataBinding> : BaseDialogFragment<B>() {

    override fun isBottomSheet() = true

    open fun isExpanded() = false

    override fun onStart() {
        super.onStart()
        if (!isExpanded()) {
            val halfScreen = resources.displayMetrics.heightPixels / 2
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, halfScreen)
        }
    }
}
