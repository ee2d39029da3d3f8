/*
 * Binds a selection list dialog: a root LinearLayout in slot 0, a cancel text in slot 1, a title
 * in slot 2, a done StatusTextView in slot 3 and a RecyclerView in slot 4. The constructor passes
 * these views to ListBinding2, clears the root layout's tag, registers on the root and requests a
 * first rebind. The binding has no variables or observed fields, so executeBindings only resets
 * the flags and never updates the dialog's views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.page.view.StatusTextView;

public class SelectListDialogBinding extends ListBinding2 {

    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, so
     * the ids
     * take slots 1 to 4.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_cancel, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_done, 3);
        viewIds.put(R.id.rv_list, 4);
    }

    public SelectListDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the array to the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private SelectListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] res) {
        // The argument order is list, cancel, done, title and root, so it differs from slot order
        // and each cast has to match its slot.
        super(bindingComponent, root, 0, (RecyclerView) res[4], (TextView) res[1], (StatusTextView) res[3], (TextView) res[2], (LinearLayout) res[0]);
        // invalidateAll() overwrites this right away and leaves only bit 1 set.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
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
            // Bit 1 is the only flag this binding uses, and it just makes hasPendingBindings true
            // until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override 
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so there is never a change.
        return false;
    }

    @Override 
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
