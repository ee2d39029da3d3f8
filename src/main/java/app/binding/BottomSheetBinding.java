/*
 * Abstract data-binding holder for a bottom sheet layout with a list, an empty-state text, a
 * status text, a divider and a footer. A concrete subclass supplies the inflated views. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * keeps the views as final fields for direct access.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.page.view.MaxHeightRecyclerView;
import com.lanrovex.music.page.view.StatusTextView;

public abstract class BottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MaxHeightRecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final StatusTextView statusText;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout footerLayout;


    public BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , MaxHeightRecyclerView recyclerView
            , TextView emptyText
            , StatusTextView statusText
            , TextView msgText
            , View divider
            , LinearLayout footerLayout
    ) {
        // ViewDataBinding is set up with the component, root and count of observed local fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);


        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.statusText = statusText;
        this.divider = divider;
        this.footerLayout = footerLayout;
    }
}
