/*
 * Abstract base for a search result layout. It holds a RecyclerView and its FrameLayout container
 * and stores them after passing the component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final FrameLayout frameContainer;

    public SearchResultBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
            FrameLayout frameContainer) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.frameContainer = frameContainer;
    }
}
