// Stand-in for the AppLovin MAX SDK (an ad service, not served here): loads nothing, reports "no fill".
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** No ad is served here: the listener hears a no-fill failure. */
    public void loadAd() {
        if (listener != null) listener.onAdLoadFailed(adUnitId, MaxError.NO_FILL_ERROR);
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        if (listener != null) listener.onAdDisplayFailed(null, MaxError.NO_FILL_ERROR);
    }

    public void destroy() {
        listener = null;
    }
}
