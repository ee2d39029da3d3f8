// Stand-in for the Meta Audience Network SDK (an ad service, not served here): loads nothing, reports "no fill".
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
