/*
 * Base binding that holds a LinearLayout of child views and the binding of an included section
 * header. Both are handed in by a generated subclass and stored as final fields, and binding logic
 * is left to that subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NorriNexBaseBinding extends ViewDataBinding {

    public final LinearLayout childContainer;
    public final SectionHeaderBaseBinding plateTitle;

    public NorriNexBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
                                LinearLayout childContainer, SectionHeaderBaseBinding plateTitle) {
        super(dataBindingComponent, root, localFieldCount);
        this.childContainer = childContainer;
        this.plateTitle = plateTitle;
    }
}
