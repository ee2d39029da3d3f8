/*
 * Concrete binding for a layout whose root is a single FrameLayout with no bound variables. It
 * passes that root to EmptyStateBindingBase and uses the dirty flag only to track whether a rebind
 * is pending.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class FrameContainerBinding extends EmptyStateBindingBase  {

    /**
     * Starts at -1 so a pending rebind is reported before the constructor's invalidateAll sets it
     * to 1; executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the root FrameLayout is the only view it tracks, so no id
        // table or included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        ((FrameLayout) bindings[0]).setTag(null);

        // Registering the binding on the root before invalidateAll means any lookup from the view
        // during the first rebind already finds this instance.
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
