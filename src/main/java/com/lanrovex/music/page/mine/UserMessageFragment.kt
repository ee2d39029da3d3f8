/*
 * Shows the message notification screen: it only pads its title bar under the status bar, sets the
 * title and closes the hosting activity from the back button.
 */
package com.lanrovex.music.page.mine

import android.os.Bundle
import android.view.View
import com.intlscapp.tymusic.R
import dagger.hilt.android.AndroidEntryPoint
import uf.WebViewUtils
import app.binding.CommonTitleHolderBinding

@AndroidEntryPoint
class UserMessageFragment : Hilt_UserMessageFragment<CommonTitleHolderBinding>() {

    override fun getLayoutId() = R.layout.fragment_user_message

    override fun initData() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(this, binding.includedTitle.rootLayout)
        binding.includedTitle.backButton.setOnClickListener {
            // Finishing the activity, rather than popping the fragment, closes the whole screen.
            activity?.finish()
        }
        binding.includedTitle.titleText.text = getString(R.string.message_notification)
    }

    override fun onReturnToPage() {
    }
}
