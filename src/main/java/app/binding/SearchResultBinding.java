/*
 * Binds a search result layout whose root FrameLayout holds a RecyclerView with id
 * rv_search_result, with no bound expressions. The public constructor maps both views once and
 * hands the array to the private constructor. That constructor clears the root's tag, attaches
 * this binding to the root and calls invalidateAll(), which sets the single dirty bit and requests
 * a rebind. executeBindings() only clears that bit, so hasPendingBindings() is true from
 * construction until the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intlscapp.tymusic.R;

public class SearchResultBinding extends SearchResultBaseBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding reads as pending even before invalidateAll() sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.rv_search_result, 1);
    }

    public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (RecyclerView) views[1], (FrameLayout) views[0]);
        this.frameContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no bound expressions, so a pass just clears the flag that invalidateAll() set.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
