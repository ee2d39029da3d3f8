/*
 * Abstract data-binding holder for a screen that shows a banner ad container, an included header
 * binding, a scrolling list, a state layout and a play button. A concrete subclass finds these
 * views and passes them to the constructor, and callers then reach them through the final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrovex.music.page.view.BannerAdContainer;

public abstract class AdListBinding extends ViewDataBinding {
    public final BannerAdContainer adContainer;
    public final PlaylistHeaderBinding loadingLayout;
    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;
    public final ImageView playButton;

    /**
     * A subclass must pass the views in exactly this parameter order, because the two TextViews
     * share a type and can only be told apart by position.
     */
    public AdListBinding(Object bindingComponent, View root, int localFieldCount, BannerAdContainer adContainer, ShapeableImageView cover, ImageView playButton, PlaylistHeaderBinding loadingLayout, RecyclerView recyclerView, StateLayout stateLayout, TextView titleView, TextView updateView) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.playButton = playButton;
    }


}
