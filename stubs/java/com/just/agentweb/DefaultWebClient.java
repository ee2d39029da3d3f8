// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: the WebView client
// that keeps web links in the page and, with DISALLOW, opens no other app for other links.
package com.just.agentweb;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        DISALLOW
    }

    private final OpenOtherPageWays ways;

    DefaultWebClient(OpenOtherPageWays ways) {
        this.ways = ways;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        if (ways != OpenOtherPageWays.DISALLOW) {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
        }
        return true;
    }
}
