/*
 * Binds an empty-state layout, exposing the LinearLayout whose id is empty_retry through the base
 * class's content field. It has no variables or observable fields, so its binding cycle only
 * tracks a dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears
 * it under the object's lock, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class EmptyStateBinding extends EmptyStateBindingBase {
    public long dirtyFlags = ~0L;
    /**
     * Maps view id empty_retry to slot 1 of the array that mapBindings fills; slot 0 holds the
     * NestedScrollView.
     */
    public static final SparseIntArray views = new SparseIntArray();
    static {
        views.put(R.id.empty_retry, 1);
    }
	public EmptyStateBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, views));
    }
	private EmptyStateBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
               (LinearLayout) bindings[1]);
    	((NestedScrollView) bindings[0]).setTag(null);
    	// Registers this object on the root so that DataBindingUtil.getBinding(root) can return
    	// it.
    	root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
	@Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a flag set by a concurrent
        // invalidateAll is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
	@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
	@Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

	@Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	@Override
	public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
	}

}
