/*
 * Holds the views of fragment_play_comment_dialog. mapBindings fills five slots: 0 is the root,
 * and 1 to 4 are the list, the close and input texts and the title. There are no includes and no
 * variables, so a binding pass does nothing beyond clearing its flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.intlscapp.tymusic.R;

/**
 * Binding for fragment_play_comment_dialog: the comment list, the close and input texts and the
 * count title.
 */
public class FragmentPlayCommentDialogBinding extends ListWithTitlesBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.tv_close, 2);
        sViewsWithIds.put(R.id.tv_input, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentPlayCommentDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Null stands for the include table, since this layout embeds no other layout.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentPlayCommentDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields, since nothing here is observed.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // There are no child bindings to invalidate, only this binding's flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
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
            // Clearing the flag under the lock is the whole pass; the snapshot drives no
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
