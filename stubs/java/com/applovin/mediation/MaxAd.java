// Stand-in for the AppLovin MAX SDK (an ad service, not served here): loads nothing, reports "no fill".
package com.applovin.mediation;

public interface MaxAd {
}
