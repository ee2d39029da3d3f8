/*
 * Shows the mine tab: either a login prompt or the user's info, depending on login state, above a
 * menu whose items open feedback, a web domain, settings, messages and an about page.
 * onReturnToPage reads the state from LoginManagerHolder and switches between two layouts.
 * initView and onResume both call it, so the card follows a login or logout done on other screens.
 */
package com.lanrovex.music.page.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.intlscapp.tymusic.R
import dagger.hilt.android.AndroidEntryPoint
import account.LoginManagerHolder
import uf.WebViewUtils
import app.binding.UserCardBinding
import com.lanrovex.music.page.web.WebFragment

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<UserCardBinding>() {

    override fun getLayoutId() = R.layout.fragment_mine

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(this, binding.adContainer)

        // Login state is read when the view is created, each time the tab is shown and on each return.
        onReturnToPage()
        binding.userInfoBinding.loginLayout.setOnClickListener {
            NavigationUtils.navigate_to(requireContext(), LoginActivity::class.java)
        }
        binding.menuBinding.firstItem.setOnClickListener {
            NavigationUtils.navigate_to(requireContext(), FeedbackFragment::class.java)
        }
        binding.menuBinding.secondItem.setOnClickListener {
            NavigationUtils.open_web_domain(requireContext(), AppConfig.APP_DOMAIN)
        }
        binding.menuBinding.thirdItem.setOnClickListener {
            NavigationUtils.navigate_to(requireContext(), SettingFragment::class.java)
        }
        binding.menuBinding.fourthItem.setOnClickListener {
            NavigationUtils.navigate_to(requireContext(), UserMessageFragment::class.java)
        }
        binding.menuBinding.versionText.text = "v3.0.9"
        binding.menuBinding.fifthItem.setOnClickListener {
            // The block fills a bundle with the keys title and url, where url is AppConfig.DOMAIN
            // with /about/ appended.
            NavigationUtils.navigate_to(requireContext(), WebFragment::class.java, 0) {
                putString("title", getString(R.string.about))
                putString("url", AppConfig.DOMAIN + "/about/")
            }
        }

    }

    // All tabs are created at start, so the first showing, which is no return, reads the state too.
    override fun onResume() {
        super.onResume()
        onReturnToPage()
    }

    override fun onReturnToPage() {
        // Only the logged-in branch binds user data; after a logout the last bound user stays in
        // the binding, hidden inside the gone layout.
        if (LoginManagerHolder.getLoginManager().isLoggedIn()) {
            binding.userInfoBinding.userInfoLayout.visibility = View.VISIBLE
            binding.userInfoBinding.loginLayout.visibility = View.GONE
            binding.setUser(LoginManagerHolder.getLoginManager().userInfo)
        } else {
            binding.userInfoBinding.userInfoLayout.visibility = View.GONE
            binding.userInfoBinding.loginLayout.visibility = View.VISIBLE
        }
    }

    override fun initData() {
    }

    override fun getPageId(): String {
        return "ca-app-pub-0000000000000000/0000000000"
    }

}
