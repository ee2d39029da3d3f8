/*
 * Binding for a layout whose root is a NestedScrollView and that has no ids, variables or observed
 * fields. The constructor maps a single slot, registers the binding on the root and invalidates
 * it, and the other methods keep only a one-bit dirty flag.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import com.intlscapp.tymusic.R;

public class ScrollBinding2 extends BindingBaseWithTitle  {

    public ScrollBinding2(DataBindingComponent bindingComponent, android.view.View root) {
        // Only slot 0, the root, is mapped, so no include or id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ScrollBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored. executeBindings() only clears the bit that
        // invalidateAll() sets.
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
