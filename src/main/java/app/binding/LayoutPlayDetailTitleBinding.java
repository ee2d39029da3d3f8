/*
 * Binds the play detail title bar: a ConstraintLayout root holding two image buttons, with no
 * variables or observed fields. The constructor finds the views, tags the root with this binding
 * and calls invalidateAll, which sets one dirty bit and requests a rebind. executeBindings then
 * only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class LayoutPlayDetailTitleBinding extends ToolbarBindingBase {
    public long dirtyFlags = ~0L;
    public static final SparseIntArray views = new SparseIntArray();
    static {
        // Values are slots in the array that mapBindings fills, and slot 0 is the root. That is
        // why the constructor asks for 3 slots.
        views.put(R.id.ib_back, 1);
        views.put(R.id.ib_more, 2);
    }
	public LayoutPlayDetailTitleBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, views));
    }
	private LayoutPlayDetailTitleBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
               (ConstraintLayout) bindings[0],
               (ImageButton) bindings[1],
               (ImageButton) bindings[2]);
    	// Clears the layout's own tag before the binding is stored under R.id.dataBinding.
    	this.root.setTag(null);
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
            // This is true from construction, through invalidateAll, until executeBindings resets
            // the flags to zero.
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
