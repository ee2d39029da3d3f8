/*
 * Binding for a list screen whose title bar comes from an included layout. The constructor
 * registers that TitleBarBinding as a contained binding. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to it, so the title is rebound whenever this binding is. No
 * variables are bound here, so the title is the only place where view work happens.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.intlscapp.tymusic.R;

/**
 * Bit 0x1 is set when the included title reports field 0, and 0x2 by invalidateAll().
 * executeBindings() binds nothing of its
 * own and clears both.
 */
public class ListBinding extends ListBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included title at 1, the state layout at 2 and the list
        // at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 0, the root, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"include_common_title"},
            new int[]{1},
            new int[]{R.layout.include_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public ListBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1 means the included title is the one observed field, handled as
        // localFieldId 0 in onFieldChange().
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.drake.statelayout.StateLayout) bindings[2]
            );
        // the included title reports its changes to this binding
        androidx.databinding.ViewDataBinding includedBinding = this.includedTitle;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // The title's pending bindings run even when this binding's own flags were already 0, so a
        // title-only change is still applied.
        executeBindingsOn(includedTitle);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title alone also counts, which keeps the parent scheduled for
        // title changes.
        if (includedTitle.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending 0x1 from the title is folded into this
                // full invalidation.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title as well, so the scheduled pass redoes both.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(TitleBarBinding binding, int fieldId) {
        // Only field id 0 marks this binding dirty and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted without being stored.
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
