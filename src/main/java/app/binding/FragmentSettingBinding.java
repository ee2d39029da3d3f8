/*
 * Holds the views of fragment_setting in seven slots. Slot 0 is the root, 1 the included title bar
 * with its own binding, 2 to 4 the cache, privacy and protocol rows, and 5 and 6 the cache size
 * and logout texts. Nothing is bound from variables, so a pass clears the flag and runs the title
 * bar's pass. Invalidation and the pending check reach that bar as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.tymusic.R;

/**
 * Binding for fragment_setting: the common title bar, three setting rows and the two values shown
 * in them.
 */
public class FragmentSettingBinding extends ItemStatsBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include lives under root slot 0 and takes slot 1; the five ids below fill slots 2 to
        // 6.
        sIncludes.setIncludes(0, new String[] {"include_common_title"},
                new int[] {1}, new int[] {R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_clear_cache, 2);
        sViewsWithIds.put(R.id.ll_privacy, 3);
        sViewsWithIds.put(R.id.ll_protocol, 4);
        sViewsWithIds.put(R.id.tv_cache_size, 5);
        sViewsWithIds.put(R.id.tv_logout, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field is reserved; onFieldChange ignores it.
        super(bindingComponent, root, 1,
                (TitleBarBinding) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        // As a contained binding, the title bar sends its rebind requests through this binding.
        setContainedBinding((TitleBarBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, since 0x1 is the only bit; the initial -1 already reads
            // as pending.
            mDirtyFlags = 0x1L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change inside the bar alone is enough to report pending work.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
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
        // The bar binds within this pass, right after the local flag is cleared.
        executeBindingsOn(includedTitle);
    }
}
