package com.lanrovex.music.page.base

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import app.binding.InputDialogBinding
import com.intlscapp.tymusic.R
import a3.KeyboardUtils
import app.ui.click.ActionClickListener
import app.ui.click.PageClickListener

/**
 * Single-text input dialog. A max length of 0 or less sets no length filter and hides the counter.
 */
abstract class BaseEditDialogFragment : BaseDialogFragment<InputDialogBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Receives the trimmed text when the active done button is pressed.
     */
    var onTextConfirm : ((String)->Unit)? = null

    override fun getLayoutId() = R.layout.base_edit_dialog

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding.contentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable) {
                // The done button is available only for non-empty text.
                if (s.isEmpty()){
                    binding.doneButton.setAvailable(false)
                } else {
                    binding.doneButton.setAvailable(true)
                }
                // The counter turns red once the limit is reached. For example, with a max of 20,
                // typing the 20th character shows "20 / 20" in red.
                if(s.length >= getMaxLength()){
                    binding.inputCountText.setTextColor(Color.parseColor("#DEFF3B3B"))
                } else {
                    binding.inputCountText.setTextColor(Color.parseColor("#61FFFFFF"))
                }
                binding.inputCountText.text = "${s.length} / ${getMaxLength()}"
            }

        })
        binding.doneButton.text = getConfirmText()
        binding.titleText.text = getTitle()
        val maxLength = getMaxLength()
        if (maxLength >0){
            binding.inputCountText.visibility = View.VISIBLE
            binding.contentInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        } else {
            binding.inputCountText.visibility = View.GONE
        }
        binding.contentInput.hint = getHintText()
        // The counter reads "0 / max" until the first edit.
        binding.inputCountText.text = "${DEFAULT_VALUE} / ${getMaxLength()}"
        binding.cancelButton.setOnClickListener(ActionClickListener(this, 0))
        // The confirm action closes the dialog itself once its request has answered.
        binding.doneButton.setOnClickListener(PageClickListener(this, 0))
        KeyboardUtils.showKeyboard(binding.contentInput)
    }

    override fun onDestroyView() {
        // Hides the keyboard opened in initView before the view is torn down.
        KeyboardUtils.hideActivityKeyboard(requireActivity())
        super.onDestroyView()
    }

    override fun isBottomSheet() = true

    override fun initData() {

    }

    abstract fun getTitle(): String
    abstract fun getConfirmText(): String
    abstract fun getMaxLength(): Int
    abstract fun getHintText(): String

}
