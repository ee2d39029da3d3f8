/*
 * Binds a layout whose only mapped view is a root FrameLayout and which has no bound expressions.
 * The constructor maps that view, attaches this binding to the root and calls invalidateAll(),
 * which requests a rebind. executeBindings() has nothing to write, so a pass only marks the
 * binding clean, and hasPendingBindings() simply reports whether the flag is non-zero.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;

public class FrameBinding extends BaseBinding {

    /**
     * The value is -1 until invalidateAll() sets 0x1 in the constructor, and executeBindings() then
     * clears it to 0.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 1 covers just the root, so views holds one entry and index 0 is the
        // FrameLayout itself.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (FrameLayout) views[0];
        this.mboundView0.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // find it again from the view.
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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
