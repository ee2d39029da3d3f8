package adloader;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ad-core loaders: one ad unit of one network. A banner loader puts its view into
 * container; an interstitial is shown over the activity given to show.
 */
public abstract class AdLoader {
    /** When true, the AdMob loaders use Google's sample unit ids instead of their own. */
    public static boolean testMode;

    public final Application application;
    public final Activity activity;
    public final String placementId;
    public String adUnitId;
    public ViewGroup container;
    public final List<Listener> listeners = new ArrayList<>();

    public AdLoader(Application application, Activity activity, String placementId) {
        this.application = application;
        this.activity = activity;
        this.placementId = placementId;
    }

    public abstract boolean isReady();

    public abstract void load();

    public abstract boolean show(Activity activity);

    public abstract void release();

    /** Drops the used ad and requests the next one. */
    public void reset() {
        load();
    }

    /** What a loader tells about its ad, in the order of its life. */
    public interface Listener {
        void onLoading();

        void onLoaded();

        void onError(Integer code, String message);

        void onDisplayed();

        void onClick();

        void onHidden();
    }
}
