/*
 * Binds a screen whose LinearLayout root includes a common title layout and holds a RecyclerView,
 * and it declares no variables of its own. The constructor maps the three views once, links the
 * title as a contained binding and invalidates everything. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's flag and pass the same call on to the title, so both
 * rebind together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.intlscapp.tymusic.R;

/**
 * Binding for fragment_user_like_singer: the title bar and the list of subscribed singers.
 */
public class FragmentUserLikeSingerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0 includes the title at 1, and rv_list is found by id at 2. The
        // constructor casts by these same indexes, so the two must be changed together.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_title_common"},
                new int[] {1}, new int[] {R.layout.layout_title_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    
    public final ItemBindingBase titleBar;
    public final RecyclerView rvList;

    private long mDirtyFlags = -1L;

    public FragmentUserLikeSingerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentUserLikeSingerBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1);
        this.titleBar = (ItemBindingBase) bindings[1];
        this.rvList = (RecyclerView) bindings[2];
        // Links the title as a child, so its rebind requests are routed through this binding.
        setContainedBinding((ItemBindingBase) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is refused with false.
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
            mDirtyFlags = 0;
        }
        // The title is flushed on every pass, whatever the cleared flags held.
        executeBindingsOn(titleBar);
    }
}
