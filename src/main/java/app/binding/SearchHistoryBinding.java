/*
 * Binds a search history panel whose root LinearLayout is in slot 0, with a title row, unfold
 * icon, delete icon and history list in slots 1 to 4. The constructor passes these to
 * HeaderBinding in its own argument order, clears one tag, registers on the root and requests a
 * first rebind. There are no variables or observed fields, and executeBindings only clears the
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.intlscapp.tymusic.R;

public class SearchHistoryBinding extends HeaderBinding {

    /**
     * Slot numbers here must match the res indices cast in the private constructor.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_search_title, 1);
        viewIds.put(R.id.iv_unfold, 2);
        viewIds.put(R.id.iv_delete, 3);
        viewIds.put(R.id.rv_search_history, 4);
    }

    public SearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] res) {
        // The argument order differs from slot order: the delete icon (slot 3) comes before the
        // unfold icon (slot 2), then the title row, the list and the root.
        super(bindingComponent, root, 0, (ImageView) res[3], (ImageView) res[2], (LinearLayout) res[1], (RecyclerView) res[4], (LinearLayout) res[0]);
        // invalidateAll() replaces this and leaves only bit 1 pending.
        this.dirtyFlags = -1L;
        this.footerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override 
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change because nothing is observed.
        return false;
    }

    @Override 
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
