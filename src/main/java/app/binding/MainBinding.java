/*
 * Abstract binding for the main screen that exposes a FrameLayout, a nested bottom navigation
 * binding, two FragmentContainerViews and a ViewPager2. Subclasses supply the views in constructor
 * order, and the fields keep them for callers to use directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainBinding extends ViewDataBinding {

    public final FrameLayout pipContainer;
    /**
     * A whole nested binding rather than a view, so callers reach the bottom navigation's own
     * views and binding calls through it.
     */
    public final BottomNavBinding bottomNavigation;
    public final FragmentContainerView navMainFragment;
    public final FragmentContainerView playDetailFragment;
    public final ViewPager2 viewPager;

    /**
     * The navMain and playDetail arguments land in navMainFragment and playDetailFragment.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           FrameLayout pipContainer, BottomNavBinding bottomNavigation,
                           FragmentContainerView navMain, FragmentContainerView playDetail,
                           ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pipContainer = pipContainer;
        this.bottomNavigation = bottomNavigation;
        this.navMainFragment = navMain;
        this.playDetailFragment = playDetail;
        this.viewPager = viewPager;
    }
}
