/*
 * Abstract data-binding holder for a search screen. It holds the search input, an ad container,
 * clear and search icons, a cancel text, and two nested bindings for the title and empty-state
 * layouts. A concrete subclass supplies all of these through the constructor, which forwards the
 * first three arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.page.view.BannerAdContainer;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;
    @NonNull
    public final BannerAdContainer adContainer;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView searchIcon;
    /**
     * Nested binding for the included title layout. Its views are reached through this field.
     */
    @NonNull
    public final SearchPageBinding titleLayout;
    /**
     * Nested binding for the included empty-state layout.
     */
    @NonNull
    public final SearchResultBaseBinding emptyLayout;
    @NonNull
    public final TextView tvCancel;


    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText searchInput
            , BannerAdContainer adContainer
            , ImageView clearButton
            , ImageView searchIcon
            , SearchPageBinding titleLayout
            , SearchResultBaseBinding emptyLayout
            , TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.searchInput = searchInput;
        this.adContainer = adContainer;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.titleLayout = titleLayout;
        this.emptyLayout = emptyLayout;
        this.tvCancel = tvCancel;
    }
}
