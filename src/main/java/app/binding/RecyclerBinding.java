/*
 * Binds a layout with a single RecyclerView, exposed as list, and has no variables or observable
 * fields. Its binding cycle only moves a dirty flag. Construction ends with invalidateAll, which
 * sets the flag and requests a rebind, and executeBindings later clears the flag under the
 * object's lock.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.intlscapp.tymusic.R;

public class RecyclerBinding extends RecyclerBindingBase {
    public long dirtyFlags = ~0L;
	public RecyclerBinding(DataBindingComponent component, View root) {
        // mapBindings fills a one-slot array whose slot 0 is the RecyclerView; because no id table
        // is passed, only that view is captured.
        super(component, root, 0,
               (RecyclerView) mapBindings(component, root, 1, null, null)[0]);
    	this.list.setTag(null);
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
