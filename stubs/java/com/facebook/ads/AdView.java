// Stand-in for the Meta Audience Network SDK (an ad service, not served here): loads nothing, reports "no fill".
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /** No ad is served here: the config's listener hears a no-fill error. */
    public void loadAd(LoadConfig config) {
        if (config != null && config.listener != null) config.listener.onError(this, AdError.NO_FILL);
    }

    @Override
    public void destroy() {
    }

    public static class LoadConfig {
        final AdListener listener;

        LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
