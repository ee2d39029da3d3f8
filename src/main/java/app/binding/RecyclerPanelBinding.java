/*
 * Base binding that keeps a RecyclerView and a LinearLayout footer as final fields. A generated
 * subclass passes both in, already cast from its mapped views, and supplies all binding behavior.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LinearLayout footerLayout;

    public RecyclerPanelBinding(Object dataBindingComponent, View root,
                                int localFieldCount, RecyclerView recyclerView,
                                LinearLayout footerLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
    }
}
