/*
 * Keeps final references to a hot-search RecyclerView and its enclosing LinearLayout. They are
 * assigned once in the constructor, so callers use them without view lookups.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HotListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSearchHot;

    @NonNull
    public final LinearLayout root;

    public HotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvSearchHot, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSearchHot = rvSearchHot;
        this.root = root;
    }
}
