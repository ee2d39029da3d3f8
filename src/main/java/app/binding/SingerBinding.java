/*
 * Holds the views of the singer page in public final fields, so subclasses and the screen reach
 * them directly. The constructor hands the component, root and local field count to
 * ViewDataBinding and stores each view exactly as given, so callers must pass views already found.
 * singerTitle holds a binding object rather than a plain view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.lanrovex.music.page.view.BannerAdContainer;
import com.lanrovex.music.page.view.HorizontalRecyclerView;

/**
 * Base for the singer page: the ad slot, the title row, the two filter rows, the singer and
 * subscription lists and the state layout around them.
 */
public abstract class SingerBinding extends ViewDataBinding {
    public final BannerAdContainer bannerAd;
    public final SongRowBindingBase singerTitle;
    public final HorizontalRecyclerView rvFilter;
    public final HorizontalRecyclerView rvLocalFilter;
    public final RecyclerView rvSinger;
    public final RecyclerView rvSubscribe;
    public final StateLayout stateLayout;

    public SingerBinding(Object bindingComponent, View root, int localFieldCount,
            BannerAdContainer bannerAd, SongRowBindingBase singerTitle,
            HorizontalRecyclerView rvFilter, HorizontalRecyclerView rvLocalFilter,
            RecyclerView rvSinger, RecyclerView rvSubscribe, StateLayout stateLayout) {
        // localFieldCount goes straight to ViewDataBinding; nothing here observes fields.
        super(bindingComponent, root, localFieldCount);
        this.bannerAd = bannerAd;
        this.singerTitle = singerTitle;
        this.rvFilter = rvFilter;
        this.rvLocalFilter = rvLocalFilter;
        this.rvSinger = rvSinger;
        this.rvSubscribe = rvSubscribe;
        this.stateLayout = stateLayout;
    }
}
