/*
 * Shows a web page inside a fragment using AgentWeb. The address comes from the "url" argument,
 * the web view goes into the container of the loading-state binding, and each page title the web
 * view reports is copied into that binding's title bar. initView sets up the title bar and wires
 * its back button to the activity's back action.
 */
package com.lanrovex.music.page.web

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import app.binding.LoadingStateBindingBase
import com.intlscapp.tymusic.R
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import dagger.hilt.android.AndroidEntryPoint
import uf.WebViewUtils

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_web
    }

    override fun onSetup() {
    }

    override fun initWebView() {
        // Null when there are no arguments or no "url" entry; it is passed to go as is.
        val url = arguments?.getString("url")
        AgentWeb.with(this)
            .setAgentWebParent(
                (binding() as LoadingStateBindingBase).container,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .setWebChromeClient(object : WebChromeClient() {
                // Called whenever the loaded page reports its title, so the bar text follows the
                // page shown.
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    (binding() as LoadingStateBindingBase).stateView.titleText.text = title
                }
            })
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(
            this,
            (binding() as LoadingStateBindingBase).stateView.rootLayout
        )
        (binding() as LoadingStateBindingBase).stateView.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
