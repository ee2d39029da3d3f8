package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a state page that binds no views of its own.
 */
public abstract class ScrollStateBindingBase extends ViewDataBinding {
    public ScrollStateBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
