/*
 * Runs each ad loader under Robolectric, built with a null second argument, and checks the events
 * it reports through a recording listener and what it leaves behind. Interstitial loaders must
 * report loading first and error -1000 last, with three events in all, and must refuse to show.
 * Banner loaders must report two events ending in an error and add no view to their container. One
 * test switches on the shared static test mode and switches it off again in a finally block, so
 * later tests run with it off.
 */
package com.mibenia.adcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.mibenia.adcore.ad.admob.AdmobBannerLoader;
import com.mibenia.adcore.ad.admob.AdmobInterstitialLoader;
import com.mibenia.adcore.ad.applovin.AppLovinBannerLoader;
import com.mibenia.adcore.ad.applovin.AppLovinInterstitialLoader;
import com.mibenia.adcore.ad.facebook.FacebookBannerLoader;
import com.mibenia.adcore.ad.facebook.FacebookInterstitialLoader;
import com.mibenia.adcore.ad.pangle.PangleInterstitialLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adloader.AdLoader;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoadersTest {

    /** Writes each event a loader reports, so the order can be checked. */
    static class Events implements AdLoader.Listener {
        /**
         * Events are kept in the order they arrive. An error keeps only its code and drops the
         * message, so the asserts match on "error " plus the code.
         */
        final List<String> seen = new ArrayList<>();

        public void onLoading() { seen.add("loading"); }
        public void onLoaded() { seen.add("loaded"); }
        public void onError(Integer code, String message) { seen.add("error " + code); }
        public void onDisplayed() { seen.add("displayed"); }
        public void onClick() { seen.add("click"); }
        public void onHidden() { seen.add("hidden"); }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void unfilledInterstitialsReportTheErrorAndRefuseToShow() {
        List<AdLoader> loaders = Arrays.asList(
                new AdmobInterstitialLoader(app, null, "admob"),
                new AppLovinInterstitialLoader(app, null, "applovin"),
                new FacebookInterstitialLoader(app, null, "facebook"),
                new PangleInterstitialLoader(app, null, "pangle"));
        for (AdLoader loader : loaders) {
            Events events = new Events();
            loader.listeners.add(events);
            loader.load();
            assertFalse(loader.isReady());
            // Once the load has failed, show with a null argument has to return false rather than
            // throw.
            assertFalse(loader.show(null));
            String name = loader.getClass().getSimpleName();
            assertEquals(name, "loading", events.seen.get(0));
            assertEquals(name, "error " + -1000, events.seen.get(events.seen.size() - 1));
            // Exactly three events, with loading first and the error last, leaves one more event
            // between them. The test does not pin down which event that is.
            assertEquals(name, 3, events.seen.size());
        }
    }

    @Test
    public void bannerWithoutFillLeavesItsContainerEmpty() {
        List<AdLoader> loaders = Arrays.asList(
                new AdmobBannerLoader(app, null, "admob"),
                new AppLovinBannerLoader(app, null, "applovin"),
                new FacebookBannerLoader(app, null, "facebook"));
        for (AdLoader loader : loaders) {
            FrameLayout container = new FrameLayout(app);
            // The container is set before load() so that whatever the loader does with it can be
            // seen. After the failed load it must still have no children.
            loader.container = container;
            Events events = new Events();
            loader.listeners.add(events);
            loader.load();
            String name = loader.getClass().getSimpleName();
            // Only the second of the two events is checked, and it must be an error. The first
            // event is not asserted.
            assertEquals(name, 2, events.seen.size());
            assertTrue(name, events.seen.get(1).startsWith("error "));
            assertEquals(name, 0, container.getChildCount());
            loader.release();
        }
    }

    @Test
    public void admobTestModeUsesTheSampleUnit() {
        // testMode is static on AdLoader, so every loader in the run sees it. The finally block
        // resets it even when the assert fails.
        AdLoader.testMode = true;
        try {
            // With test mode on, load() is expected to replace the unit id given here with the
            // fixed one asserted below.
            AdLoader loader = new AdmobInterstitialLoader(app, null, "ADMOB_INTERSTITIAL_AD_UNIT_ID");
            loader.load();
            assertEquals("ca-app-pub-3940256099942544/1033173712", loader.adUnitId);
        } finally {
            AdLoader.testMode = false;
        }
    }
}
