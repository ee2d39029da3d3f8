// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): loads nothing, reports "no fill".
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
