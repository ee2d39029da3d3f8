/*
 * Binds the countdown dialog layout. The constructor walks the root view once, passes the close
 * text and the time container to the base class, tags the root with this binding and marks it
 * dirty. The layout has no variables, so the dirty flags only record whether a rebind is pending,
 * and executeBindings clears them without setting anything on the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class FragmentPlayCountdownDialogBinding extends CloseBarBindingBase {
    public long dirtyFlags = ~0L;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root LinearLayout,
     * which is why three slots are requested.
     */
    public static final SparseIntArray views = new SparseIntArray();
    static {
        views.put(R.id.tv_close, 1);
        views.put(R.id.ll_time_container, 2);
    }
	public FragmentPlayCountdownDialogBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, views));
    }
	private FragmentPlayCountdownDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
               (LinearLayout) bindings[2],
               (TextView) bindings[1]);
    	((LinearLayout) bindings[0]).setTag(null);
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
            // Sets only bit 1. hasPendingBindings stays true until the next executeBindings clears
            // it.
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
