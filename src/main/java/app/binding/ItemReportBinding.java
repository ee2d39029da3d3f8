/*
 * Binds a report option row: a root LinearLayout with a title TextView and a choose ImageView,
 * both found by id and handed to the base class. Nothing is bound from data. setVariable accepts
 * any id without storing it, and executeBindings only clears the flag, so the views show what
 * other code sets on them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class ItemReportBinding extends BaseListBinding {

    /**
     * Slot 0 of l's array is the root LinearLayout, so the title and choose views take slots 1 and
     * 2.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0, is set to -1 in the constructor, then set to 1 by invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.iv_choose, 2);
    }

    public ItemReportBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 is one more than the highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ItemReportBinding(DataBindingComponent bindingComponent, View root, Object[] res) {
        // The image (res[2], iv_choose) is passed before the text (res[1], tv_title), which is the
        // order the base constructor takes.
        super(bindingComponent, root, 0, (ImageView) res[2], (TextView) res[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) res[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flag.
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
        // Returns true for every id, though nothing is kept.
        return true;
    }

    @Override 
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override 
    public void executeBindings() {
        // No snapshot is taken; the pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
