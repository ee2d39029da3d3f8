/*
 * Holds final references to a search result item's cover image, title, subtitle and root layout.
 * It also holds a bindable YtbSearchInfo that a subclass receives through setYtbSearch for its
 * binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrovex.music.logic.bean.YtbSearchInfo;

public abstract class YtbSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView cover;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    public YtbSearchInfo mYtbSearch;

    /**
     * The parameter order differs from the field order: cover, title and subtitle come first, and
     * root comes last.
     */
    public YtbSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView cover, TextView titleText, TextView subtitleText,
        ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.root = root;
    }

    public abstract void setYtbSearch(@Nullable YtbSearchInfo ytbSearch);
}
