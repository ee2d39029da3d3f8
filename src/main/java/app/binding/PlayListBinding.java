/*
 * Concrete binding for a list page: a LinearLayout root that includes a title-bar layout and holds
 * a RecyclerView. The included title bar is its own binding, which this one registers as a child,
 * invalidates along with itself, checks for pending work and runs on every pass. A change reported
 * by the title bar on local field 0 sets bit 0x1 of the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intlscapp.tymusic.R;

public class PlayListBinding extends ListPageBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Three slots in all: the root LinearLayout at 0, the included layout_title_common binding
        // at 1 and the RecyclerView at 2, which comes from the id table.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view at slot 0 includes layout_title_common, whose binding mapBindings
        // places in slot 1.
        includedLayouts.setIncludes(0, new String[] {"layout_title_common"}, new int[] {1}, new int[] {R.layout.layout_title_common});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_list, 2);
    }


    /**
     * Starts at -1; invalidateAll sets it to 2, and the title bar's field change ORs in 0x1.
     */
    public long dirtyFlags = -1;

    public PlayListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private PlayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a localFieldCount of 1 because the included title-bar binding is the one
        // observable this binding watches.
        super(bindingComponent, root, 1
                , (ItemBindingBase) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // mark this binding as the container of the included title bar
        if(titleBar != null) {
            setContainedBinding(titleBar);
        }
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        // The title bar is invalidated as well, so a full refresh of this page also refreshes the
        // included layout.
        titleBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included title bar counts as pending here too, even when this
        // binding's own flags are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Applies pending bindings and clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

        // titleBar's executeBindings is called on every pass, whatever flags were set.
        executeBindingsOn(this.titleBar);
    }
    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // Only local field 0 (the title bar) with fieldID 0 marks bit 0x1 dirty and returns true;
        // any other pair returns false, so no rebind is asked for.
        switch (localFieldID) {
            case 0 :
                if (fieldID == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

}
