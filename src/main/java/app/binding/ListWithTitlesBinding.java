/*
 * Abstract base holding a RecyclerView with title, subtitle and action TextViews for subclasses to
 * fill. Only actionText is @Nullable, so code that uses it must check for null first, while the
 * other three are always passed as non-null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithTitlesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * A subclass may pass null here, for example when its layout has no matching view.
     */
    @Nullable
    public final TextView actionText;

    public ListWithTitlesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView, TextView titleText, TextView subtitleText
        , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
