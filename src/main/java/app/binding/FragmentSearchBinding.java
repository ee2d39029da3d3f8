/*
 * Holds the views of fragment_search in eight slots. Slot 0 is the root; 1 to 4 are the search
 * input, the ad container and the clear and search icons; 5 and 6 are the included search page and
 * result layouts, each with its own binding; 7 is the cancel text. With no variables, each pass
 * clears its flag and runs both included bindings in turn. invalidateAll and hasPendingBindings
 * reach both includes in the same way.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.page.view.BannerAdContainer;

/**
 * Binding for fragment_search: the search bar, the ad slot, the search page (history, hot words,
 * hot singers) and the results.
 */
public class FragmentSearchBinding extends SearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit under root slot 0 and take slots 5 and 6, in the order their names are
        // listed.
        sIncludes.setIncludes(0, new String[] {"layout_search_info", "layout_search_result"},
                new int[] {5, 6}, new int[] {R.layout.layout_search_info, R.layout.layout_search_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.fl_ad_container, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        // Slot 7 comes after the include slots, which leaves no slot from 0 to 7 empty.
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two local fields are reserved; onFieldChange ignores them.
        super(bindingComponent, root, 2,
                (EditText) bindings[1],
                (BannerAdContainer) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (SearchPageBinding) bindings[5],
                (SearchResultBaseBinding) bindings[6],
                (TextView) bindings[7]);
        // Both includes become contained bindings, so their rebind requests go through this
        // binding.
        setContainedBinding((SearchPageBinding) bindings[5]);
        setContainedBinding((SearchResultBaseBinding) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        titleLayout.invalidateAll();
        emptyLayout.invalidateAll();
        // All three bindings are invalidated before the single pass is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first pending source: this binding's own flag, then the first
        // include, then the second.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        executeBindingsOn(titleLayout);
        // Both includes bind in this pass, always in the same order.
        executeBindingsOn(emptyLayout);
    }
}
