/*
 * Search history row binding over a single text view. It keeps a dirty flag for the data binding
 * pass, but executeBindings() only clears that flag and sets no view, and setVariable accepts
 * every id without storing the value.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class ItemSearchHistoryBinding extends EmptyStateBindingBase {

    public long dirtyFlags = -1L;

    public ItemSearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, and that slot's view, the root TextView, goes to the
        // base class as content.
        super(bindingComponent, root, 0, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((TextView) content).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
