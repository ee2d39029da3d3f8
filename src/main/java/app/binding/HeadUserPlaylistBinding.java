/*
 * Abstract base holding a subheader binding and a RecyclerView supplied by a concrete subclass,
 * after passing the component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeadUserPlaylistBinding extends ViewDataBinding {

    public final ItemBindingBase subheader;
    public final RecyclerView recyclerView;

    public HeadUserPlaylistBinding(Object bindingComponent, View root, int localFieldCount, ItemBindingBase subheader,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.subheader = subheader;
        this.recyclerView = recyclerView;
    }
}
