/*
 * Holds typed references to a list screen's banner ad container, RecyclerView and state layout.
 * They are final and set once in the constructor, so code using the binding reaches these views
 * directly, without lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.lanrovex.music.page.view.BannerAdContainer;

public abstract class BannerListBinding extends ViewDataBinding {
    @NonNull
    public final BannerAdContainer bannerAd;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateLayout stateLayout;

    public BannerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerAdContainer bannerAd, RecyclerView recyclerView, StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }
}
