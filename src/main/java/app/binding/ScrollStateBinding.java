/*
 * Binds a layout whose only mapped view is a NestedScrollView, and it exposes no views, variables
 * or observable fields. The view is looked up only so its tag can be cleared. After that, the
 * binding just tracks a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class ScrollStateBinding extends ScrollStateBindingBase {
    public long dirtyFlags = ~0L;
	public ScrollStateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    	((NestedScrollView) mapBindings(component, root, 1, null, null)[0]).setTag(null);
    	root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
	@Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
	@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts with all bits set (~0L) and invalidateAll resets it to 1, so this
            // returns true until executeBindings has run.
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
