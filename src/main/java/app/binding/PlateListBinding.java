/*
 * Pairs an included section-header binding with a RecyclerView for one plate section. Both
 * references are final and set only in the constructor, so callers can fill the header and the
 * list separately.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlateListBinding extends ViewDataBinding {
    @NonNull
    public final SectionHeaderBaseBinding plateTitle;

    @NonNull
    public final RecyclerView plateList;

    public PlateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SectionHeaderBaseBinding plateTitle, RecyclerView plateList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.plateTitle = plateTitle;
        this.plateList = plateList;
    }
}
