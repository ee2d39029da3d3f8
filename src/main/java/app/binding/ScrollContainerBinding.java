/*
 * Binding for a layout made of a single NestedScrollView root, with no ids, includes or variables.
 * Besides tagging the root, it only keeps one dirty bit, which invalidateAll sets and
 * executeBindings clears.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class ScrollContainerBinding extends BaseBinding {

    public long mDirtyFlags = -1L;

    public ScrollContainerBinding(DataBindingComponent bindingComponent, View root) {
        // One slot for the root, and null for both the include table and the id map, since there
        // are none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ScrollContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Storing the binding on the root view lets the binding be looked up from the view later.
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
        return true;
    }
}
