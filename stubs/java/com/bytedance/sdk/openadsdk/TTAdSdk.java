// Stand-in for the Pangle ad SDK (an ad service, not served here): it starts and serves no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public static void init(Context context, TTAdConfig config) {
    }
}
