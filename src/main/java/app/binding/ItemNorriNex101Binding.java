/*
 * Binds a list item whose root LinearLayout holds an included plate-title binding and a
 * RecyclerView, with no variables of its own. Dirty state lives in mDirtyFlags, declared at the
 * end of the class: invalidateAll sets 0x2, and a change reported by the included title sets 0x1.
 * executeBindings clears the flags and runs the title binding's pending work. hasPendingBindings
 * reports true while either this binding or the title still has work left.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class ItemNorriNex101Binding extends PlateListBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, the include inside it fills slot 1, and the view with id rv_list
        // fills slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_plate_title"},
            new int[] {1},
            new int[] {R.layout.layout_home_plate_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    public ItemNorriNex101Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNorriNex101Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included title, which onFieldChange watches as field 0. Slots
        // 1 and 2 become the title binding and the list.
        super(bindingComponent, root, 1
            , (app.binding.SectionHeaderBaseBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Marks the title binding as contained by this one, so its rebind requests go through this
        // binding's pass.
        setContainedBinding(this.plateTitle);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set from its initializer, which runs after super
        // returns. This call replaces that value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. executeBindings tests no single bit,
                // so any non-zero value gives the same pass.
                mDirtyFlags = 0x2L;
        }
        plateTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plateTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangePlateTitle((app.binding.SectionHeaderBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlateTitle(app.binding.SectionHeaderBaseBinding PlateTitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 sets bit 0x1 and returns true; other ids return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the title binding runs, so a change it reports meanwhile sets a new
            // bit for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(plateTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plateTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
