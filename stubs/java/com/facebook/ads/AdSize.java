// Stand-in for the Meta Audience Network SDK (an ad service, not served here): loads nothing, reports "no fill".
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
