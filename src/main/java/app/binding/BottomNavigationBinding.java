/*
 * Binding for a bottom navigation layout with a FrameLayout root, a LinearLayout, a navigation
 * view and five child tab views, each located by id and handed to the BottomNavBinding superclass.
 * It has no variables or observed fields, so no method touches a view after construction. The only
 * mutable state is mDirtyFlags: invalidateAll sets it and schedules a rebind, and
 * hasPendingBindings reads it, each under the object's lock.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import com.intlscapp.tymusic.R;

/**
 * Binding with no bound variables. Its dirty state is a single bit, and executeBindings() only
 * clears it.
 */
public class BottomNavigationBinding extends BottomNavBinding  {

    /**
     * Maps layout ids to slots in the array that mapBindings returns; slot 0 holds the root
     * FrameLayout, so these ids take slots 1 to 7, and the array size passed below is 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_nav_container, 1);
        sViewsWithIds.put(R.id.nav_layout, 2);
        sViewsWithIds.put(R.id.bc_1, 3);
        sViewsWithIds.put(R.id.bc_2, 4);
        sViewsWithIds.put(R.id.bc_3, 5);
        sViewsWithIds.put(R.id.bc_4, 6);
        sViewsWithIds.put(R.id.bc_5, 7);
    }
    public final android.widget.FrameLayout mboundView0;

    public BottomNavigationBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, which the private
        // constructor then casts slot by slot, so the id table above and those casts must stay in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private BottomNavigationBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanrovex.music.page.view.BottomChildView) bindings[3]
            , (com.lanrovex.music.page.view.BottomChildView) bindings[4]
            , (com.lanrovex.music.page.view.BottomChildView) bindings[5]
            , (com.lanrovex.music.page.view.BottomChildView) bindings[6]
            , (com.lanrovex.music.page.view.BottomChildView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanrovex.music.page.view.BottomNavigationView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind as soon as it is built.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
        // Returns true for any id although no variable is stored, so callers see every variable as
        // accepted.
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
