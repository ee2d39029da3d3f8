/*
 * Abstract binding for a list page that exposes a title-bar binding and a RecyclerView. Subclasses
 * supply both from their mapped views and implement the rebind methods.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {

    @NonNull
    public final ItemBindingBase titleBar;
    @NonNull
    public final RecyclerView recyclerView;

    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemBindingBase titleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both references are fixed at construction and cannot change afterwards.
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

}
