/*
 * Concrete binding for a layout whose root is a NestedScrollView with no bound variables. It
 * passes nothing but the base arguments to BaseBinding2, and its dirty flag only records whether a
 * rebind is pending.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class ScrollContainerBinding2 extends BaseBinding2  {

    /**
     * Starts at -1 so work is reported as pending before invalidateAll sets it to 1;
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ScrollContainerBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot holds the root scroll view, the only view this binding finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ScrollContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // BaseBinding2 receives no views; the root only has its tag cleared here.
        super(bindingComponent, root, 0);
        ((NestedScrollView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Applies pending bindings and clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

}
