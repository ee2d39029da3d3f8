/*
 * Builds the feedback screen: a title bar with a back button, a text input and a send view.
 * initView sets up the status-bar helper from WebViewUtils and pads the included title bar beneath
 * the status bar. It then sets keyboard handling and commits that configuration before wiring
 * clicks. A TextWatcher keeps the send view's selected and available state in step with the input,
 * and onDestroyView hides the keyboard before the view goes away.
 */
package com.lanrovex.music.page.mine

import a3.KeyboardUtils
import app.loadmore.ButtonClickListener
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import com.intlscapp.tymusic.R
import dagger.hilt.android.AndroidEntryPoint
import uf.WebViewUtils
import app.binding.SearchInputBaseBinding

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment<SearchInputBaseBinding>() {

    override fun getLayoutId() = R.layout.fragment_feedback

    override fun initData() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val statusBarConfig = WebViewUtils.setupFragment(this@FeedbackFragment)
        val container: LinearLayout? = binding.includedBar.rootLayout
        // use the title bar as the view that is padded below the status bar
        if (container != null) {
            // A fits type already set to a value other than 0 is kept; only the unset value 0 is
            // raised to 1.
            if (statusBarConfig.fitsType == 0) {
                statusBarConfig.fitsType = 1
            }
            statusBarConfig.params.titleBarView = container
            statusBarConfig.params.titleBarSet = true
        }
        // adjust the layout for the soft keyboard
        val params = statusBarConfig.params
        // The earlier mode is read and written back, then replaced by 21 a few lines down, so only
        // 21 reaches commit.
        val keyboardMode = params.keyboardMode
        params.keyboardEnabled = true
        params.keyboardMode = keyboardMode
        statusBarConfig.keyboardTempEnabled = true
        params.keyboardMode = 21
        // Nothing set on statusBarConfig takes effect until commit runs, so every change above has
        // to come before this call.
        statusBarConfig.commit()
        binding.includedBar.backButton.setOnClickListener {
            activity?.finish()
        }
        binding.includedBar.titleText.text = getString(R.string.app_feedback)
        // The click sends the typed text; an empty text only shows a toast.
        binding.statusText.setOnClickListener(ButtonClickListener(this, 1))
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // The send button looks enabled only while the input is non-empty.
                binding.statusText.isSelected = editable.isNotEmpty()
                binding.statusText.setAvailable(editable.isNotEmpty())
            }
        })
    }

    override fun onDestroyView() {
        // The keyboard is hidden through the activity, since the input that opened it goes away
        // with this view.
        KeyboardUtils.hideActivityKeyboard(requireActivity())

        super.onDestroyView()
    }

    override fun onReturnToPage() {
    }
}
