// Stand-in for the Meta Audience Network SDK (an ad service, not served here): loads nothing, reports "no fill".
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
