/*
 * Abstract binding for a layout that exposes one FrameLayout container; subclasses pass in the
 * views that mapBindings found, and only the container is kept as a field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final FrameLayout container;

    public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
