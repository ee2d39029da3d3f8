/*
 * Pairs a LinearLayout container with an included section-header binding. Both are final and set
 * once in the constructor, so callers can reach the container and the header's views directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final SectionHeaderBaseBinding plateTitle;

    public TitleContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, SectionHeaderBaseBinding plateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.plateTitle = plateTitle;
    }
}
