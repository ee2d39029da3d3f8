/*
 * Binds a layout whose root is a ConstraintLayout and which has no variables and no observed
 * fields. The constructor maps the root, clears its tag, registers this binding on it under
 * R.id.dataBinding and calls invalidateAll to request a rebind. executeBindings only clears the
 * flags, so no view is ever written and hasPendingBindings turns false after the first pass.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class ConstraintContainerBinding extends BindingBaseWithTitle {

    public long dirtyFlags;

    public ConstraintContainerBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 with no id map gives a one-slot array, and slot 0 holds the root cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ConstraintContainerBinding(DataBindingComponent bindingComponent, View root, Object[] res) {
        super(bindingComponent, root, 0);
        // invalidateAll() overwrites this and sets bit 1 alone.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) res[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id although nothing is stored, so every variable appears accepted.
        return true;
    }

    @Override 
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override 
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
