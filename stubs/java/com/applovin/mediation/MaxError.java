// Stand-in for the AppLovin MAX SDK (an ad service, not served here): loads nothing, reports "no fill".
package com.applovin.mediation;

public interface MaxError {
    int NO_FILL = 204;

    int getCode();

    String getMessage();

    MaxError NO_FILL_ERROR = new MaxError() {
        public int getCode() {
            return NO_FILL;
        }

        public String getMessage() {
            return "No Fill";
        }
    };
}
