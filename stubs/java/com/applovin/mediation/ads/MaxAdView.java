// Stand-in for the AppLovin MAX SDK (an ad service, not served here): loads nothing, reports "no fill".
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** No ad is served here: the listener hears a no-fill failure. */
    public void loadAd() {
        if (listener != null) listener.onAdLoadFailed(adUnitId, MaxError.NO_FILL_ERROR);
    }

    public void destroy() {
        listener = null;
    }
}
