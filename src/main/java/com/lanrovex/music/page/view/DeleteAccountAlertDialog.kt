/*
 * Shows a full-width account-deletion dialog whose delete button works only after the user ticks
 * an agreement toggle. Button clicks are passed to an optional DeleteAccountListener.
 */
package com.lanrovex.music.page.view

import databinding.DialogDeleteAccountBinding
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.lanrovex.music.R
import dagger.hilt.android.AndroidEntryPoint
import account.DeleteAccountListener

@AndroidEntryPoint
class DeleteAccountAlertDialog: Hilt_DeleteAccountAlertDialog<DialogDeleteAccountBinding>() {
    /**
     * When no listener is set, the close and delete taps do nothing.
     */
    var listener: DeleteAccountListener? = null
    /**
     * Starts false for each new dialog instance and is flipped by each tap on layoutAgree.
     */
    var agreed = false
    override fun onStart() {
        super.onStart()
        // These values are set in onStart because the dialog window exists by then. The attributes
        // are assigned back so the new size takes effect.
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    override fun initData() {
    }

    override fun getLayoutId() = R.layout.dialog_delete_account

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        binding.layoutAgree.setOnClickListener {
            agreed = !agreed
            updateButtonState()
        }

        binding.btnClose.setOnClickListener {
            listener?.onCloseClick()
        }

        binding.btnDelete.setOnClickListener {
            // Taps on delete are ignored until agreed is true.
            if (agreed) listener?.onDeleteClick()
        }

        // Applies the unchecked look before the user touches anything.
        updateButtonState()
    }

    fun updateButtonState(){
        if(agreed) {
            binding.ivCheck.setImageResource(R.drawable.ic_bg_rounded_rect)
            binding.ivCheck.imageTintList = null
            binding.btnDelete.alpha = 1.0f
        } else {
            binding.ivCheck.setImageResource(R.drawable.bg_rounded_stroke)
            // A single-state list, so the check icon is tinted black whenever it is enabled.
            val colorStates = arrayOf(intArrayOf(android.R.attr.state_enabled))
            val colors = intArrayOf(Color.BLACK)
            val colorStateList = ColorStateList(colorStates, colors)
            binding.ivCheck.imageTintList = colorStateList

            // The lowered alpha only shows that delete is unavailable. The click guard above is
            // what actually blocks it.
            binding.btnDelete.alpha = 0.4f
        }
    }
}
