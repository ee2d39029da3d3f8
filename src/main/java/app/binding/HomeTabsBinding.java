/*
 * Holds the views of the home tab screen and the SongCountsViewModel that a generated subclass
 * binds into them. The constructor stores seven of the views it is given. The recently played
 * label, favorite label and title are accepted but not kept, so they cannot be reached through
 * this type. Setting the view model goes through the abstract setViewModel, which the subclass
 * uses to mark the counts for rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.SongCountsViewModel;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrovex.music.page.view.BannerAdContainer;

public abstract class HomeTabsBinding extends ViewDataBinding {

    public final BannerAdContainer adContainer;
    public final ImageView favoriteIcon;
    public final ImageView recentlyPlayedIcon;
    public final SlidingTabLayout tabLayout;
    public final TextView favoriteCountText;
    public final TextView recentCountText;
    public final ViewPager viewPager;

    /**
     * Assigned by the subclass in setViewModel. executeBindings reads it and handles null.
     */
    public SongCountsViewModel viewModel;

    /**
     * The argument order must match the subclass's casts of the mapBindings slots, or views land
     * in the wrong fields.
     */
    public HomeTabsBinding(Object dataBindingComponent, View root,
                           int localFieldCount, BannerAdContainer adContainer,
                           ImageView favoriteIcon,
                           ImageView recentlyPlayedIcon, SlidingTabLayout tabLayout,
                           TextView recentlyPlayedLabel, TextView favoriteCountText,
                           TextView favoriteLabel, TextView recentCountText,
                           TextView title, ViewPager viewPager) {
        super(dataBindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.favoriteIcon = favoriteIcon;
        this.recentlyPlayedIcon = recentlyPlayedIcon;
        this.tabLayout = tabLayout;
        this.favoriteCountText = favoriteCountText;
        this.recentCountText = recentCountText;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the view model and schedule a rebind of the counts.
     */
    public abstract void setViewModel(SongCountsViewModel viewModel);
}
