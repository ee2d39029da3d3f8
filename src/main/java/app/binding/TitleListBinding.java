/*
 * Binds a root LinearLayout holding an included title layout and a RecyclerView, with no
 * variables. The include is observed as field 0, and its changes set bit 0x1. invalidateAll sets
 * 0x2 and cascades to subheader, and executeBindings clears the flags and runs subheader's pending
 * bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intlscapp.tymusic.R;

public class TitleListBinding extends HeadUserPlaylistBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 included title layout, 2 list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_title_common"}, new int[]{1}, new int[]{R.layout.layout_title_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    public long mDirtyFlags = -1L;

    public TitleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the include, is cast to ItemBindingBase and becomes subheader.
        super(bindingComponent, root, 1, (ItemBindingBase) bindings[1]
            , (RecyclerView) bindings[2]
            );
        if (this.subheader != null) {
            setContainedBinding(this.subheader);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of its own to bind, so a pass only forwards to the included layout.
        executeBindingsOn(subheader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include counts as pending here too.
        if (subheader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidate, kept apart from 0x1, which records changes in the
            // include.
            mDirtyFlags = 0x2L;
        }
        subheader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubheader((ItemBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubheader(ItemBindingBase Subheader, int fieldId) {
        // fieldId 0 is the data binding id for all properties. Any other id is declined and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
