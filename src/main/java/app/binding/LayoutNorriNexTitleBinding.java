/*
 * Binds a section header whose plate-name TextView and see-all LinearLayout are passed to
 * SectionHeaderBaseBinding. It has no data variables, so executeBindings() only clears the dirty
 * flag and never touches a view. invalidateAll() sets the flag to 1 and requests a rebind, and
 * hasPendingBindings() reports whether that pass is still owed.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import com.intlscapp.tymusic.R;

public class LayoutNorriNexTitleBinding extends SectionHeaderBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 come from these ids. Slot 0, the root LinearLayout, is not in the map.
        sViewsWithIds.put(R.id.tv_plate_name, 1);
        sViewsWithIds.put(R.id.ll_see_all, 2);
    }

    public LayoutNorriNexTitleBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Three slots: the root, the plate name and see-all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutNorriNexTitleBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With no variables to read, the pass only resets the flag, so
                // hasPendingBindings() returns false until the next invalidateAll().
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pass as pending; 1 is enough because no individual
                // bits are read.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, and executeBindings() binds nothing.
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
