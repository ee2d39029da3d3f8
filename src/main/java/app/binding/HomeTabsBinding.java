package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.SongCountsViewModel;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrovex.music.page.view.BannerAdContainer;

/**
 * Base for the home tabs layout. The subclass supplies the views in this constructor's order and
 * implements setViewModel.
 */
public abstract class HomeTabsBinding extends ViewDataBinding {

    public final BannerAdContainer adContainer;
    public final ImageView favoriteIcon;
    public final ImageView recentlyPlayedIcon;
    public final SlidingTabLayout tabLayout;
    public final TextView countText;
    public final TextView subtitleText;
    public final ViewPager viewPager;

    /**
     * Assigned by the subclass in setViewModel. executeBindings reads it and handles null.
     */
    public SongCountsViewModel viewModel;

    /**
     * Of the ten views passed in, recentlyPlayedLabel, favoriteLabel and title are not kept as
     * fields.
     */
    public HomeTabsBinding(Object dataBindingComponent, View root,
                           int localFieldCount, BannerAdContainer adContainer,
                           ImageView favoriteIcon,
                           ImageView recentlyPlayedIcon, SlidingTabLayout tabLayout,
                           TextView recentlyPlayedLabel, TextView countText,
                           TextView favoriteLabel, TextView subtitleText,
                           TextView title, ViewPager viewPager) {
        super(dataBindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.favoriteIcon = favoriteIcon;
        this.recentlyPlayedIcon = recentlyPlayedIcon;
        this.tabLayout = tabLayout;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(SongCountsViewModel viewModel);
}
