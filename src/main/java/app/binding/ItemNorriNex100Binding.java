/*
 * Binds a list item whose root LinearLayout holds an included plate-title binding and a child
 * container, with no variables of its own. Its only state is a dirty-flag word: invalidateAll sets
 * 0x2, and a change reported by the included title sets 0x1. executeBindings clears the word and
 * hands the rebind to the title binding. hasPendingBindings also asks the title binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class ItemNorriNex100Binding extends NorriNexBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Three slots for mapBindings: slot 0 is the root LinearLayout, the include inside it
        // fills slot 1, and the view with id fl_child_container fills slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"layout_home_plate_title"}, new int[]{1}, new int[]{R.layout.layout_home_plate_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fl_child_container, 2);
    }

    public ItemNorriNex100Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private ItemNorriNex100Binding(DataBindingComponent bindingComponent, View root, Object[] res) {
        // The local field count 1 covers plateTitle as field 0, handled in onFieldChange.
        super(bindingComponent, root, 1, (LinearLayout) res[2], (SectionHeaderBaseBinding) res[1]);
        // Every bit stays set until invalidateAll below replaces the value with 0x2.
        this.dirtyFlags = -1L;
        // link the included title binding back to this one
        ViewDataBinding plateTitle = this.plateTitle;
        if (plateTitle != null) {
            setContainedBinding(plateTitle);
        }
        ((LinearLayout) res[0]).setTag(null);
        // Registers this binding on the root view so the data binding library can look it up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.plateTitle.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed. executeBindings tests no single bit, so
            // any non-zero value leads to the same pass.
            this.dirtyFlags = 2;
        }
        this.plateTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override 
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePlateTitle((SectionHeaderBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePlateTitle(SectionHeaderBaseBinding plateTitle, int fieldId) {
        // Only field id 0 from the title binding marks this binding dirty; any other id returns
        // false and changes nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override 
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the title binding runs, so a change it reports during
            // that call leaves a fresh 0x1 for hasPendingBindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.plateTitle);
    }
}
