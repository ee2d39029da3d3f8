/*
 * Abstract data-binding holder that exposes a Banner and its BannerIndicator as final fields,
 * which a concrete subclass fills in after finding the views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.page.view.BannerIndicator;
import com.youth.banner.Banner;

public abstract class BannerBinding extends ViewDataBinding {
    public final Banner banner;
    public final BannerIndicator bannerIndicator;


    public BannerBinding(Object bindingComponent, View root, int localFieldCount, Banner banner, BannerIndicator bannerIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.bannerIndicator = bannerIndicator;
    }
}
