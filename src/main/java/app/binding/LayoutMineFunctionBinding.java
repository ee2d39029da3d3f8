/*
 * Holds references to a menu layout's five clickable rows and a version TextView and passes them
 * to the base class, but binds no data. It accepts no variables and observes no fields, and
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.intlscapp.tymusic.R;

/**
 * Binding for layout_mine_function: the five rows of the mine page menu and its version line.
 */
public class LayoutMineFunctionBinding extends MenuBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are found by id. Slot 0, the root, is found by tag.
        sViewsWithIds.put(R.id.ll_feedback, 1);
        sViewsWithIds.put(R.id.ll_help, 2);
        sViewsWithIds.put(R.id.ll_setting, 3);
        sViewsWithIds.put(R.id.ll_message, 4);
        sViewsWithIds.put(R.id.ll_about, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
    }

    private long mDirtyFlags = -1L;

    public LayoutMineFunctionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutMineFunctionBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The root (slot 0) goes after the five rows and before the version text, to match the
        // base constructor's parameter order.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[0],
                (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set. It keeps hasPendingBindings true until the first
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing reads the snapshot, so clearing the field is the method's whole effect.
            mDirtyFlags = 0;
        }
    }
}
