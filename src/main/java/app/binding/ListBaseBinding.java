/*
 * Abstract binding base for a titled list screen, holding the included title binding, the
 * RecyclerView and a StateLayout; ListBinding fills these from its layout and drives the title's
 * rebinds.
 */
package app.binding;

public abstract class ListBaseBinding extends androidx.databinding.ViewDataBinding {

    public final TitleBarBinding includedTitle;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.drake.statelayout.StateLayout stateLayout;

    public ListBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , TitleBarBinding includedTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.drake.statelayout.StateLayout stateLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTitle = includedTitle;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

}
