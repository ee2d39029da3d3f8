/*
 * Binds a LinearLayout with an included title layout and a RecyclerView. The included layout gets
 * a nested ItemBindingBase binding, which the base class stores as leadingView and which is cast
 * back to ItemBindingBase wherever it is used. invalidateAll, executeBindings and
 * hasPendingBindings each pass through to that nested binding. No data variables exist, so this
 * binding only clears its own flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.intlscapp.tymusic.R;

public class TitleListBindingImpl extends BaseListBinding {

    /**
     * Sized to the 3 slots: root, included title and list.
     */
    public static final IncludedLayouts sIncludes =
        new IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 includes layout_title_common, whose binding goes into slot 1.
        sIncludes.setIncludes(0,
            new String[]{"layout_title_common"},
            new int[]{1},
            new int[]{R.layout.layout_title_common});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id and takes slot 2.
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    public long dirtyFlags = -1L;

    public TitleListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Takes the views that mapBindings found, so the layout is only walked once
    private TitleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observed field, the nested title binding, which
        // onFieldChange sees as id 0.
        super(bindingComponent, root, 1,
            (ItemBindingBase) bindings[1],
            (RecyclerView) bindings[2]);
        // leadingView is held by the base class under a wider type, so it is cast back before
        // being registered as a nested binding.
        if (leadingView != null) {
            setContainedBinding((ItemBindingBase) leadingView);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
        // find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the nested title binding's pending work after this binding's own flags are cleared.
        executeBindingsOn((ItemBindingBase) leadingView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Any change still waiting in the nested title binding makes this binding report pending
        // too.
        if (((ItemBindingBase) leadingView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full invalidation with bit 2 and also invalidates the nested binding, so
            // both refresh on the next pass.
            dirtyFlags = 2L;
        }
        ((ItemBindingBase) leadingView).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested title binding registered in the constructor; other
                // ids return false.
                return onChangeLeadingView((ItemBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLeadingView(ItemBindingBase leadingView, int fieldId) {
        // Field id 0 reports that the whole nested binding changed; this sets bit 1 and returns
        // true so a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
