/*
 * Holds the views of fragment_singer_search in six slots. Slot 0 is the root; slots 1 to 5 hold
 * the search input, the clear button, the search icon, the search bar row and the result list.
 * Without includes or variables, a binding pass only clears its dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.intlscapp.tymusic.R;

/**
 * Binding for fragment_singer_search: the search bar and the result list.
 */
public class FragmentSingerSearchBinding extends SearchBarBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        // The clear control is cast to ImageButton, so the view with this id has to be one or a
        // subclass, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.iv_clear, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentSingerSearchBinding(DataBindingComponent bindingComponent, View root) {
        // No includes, so null goes in place of the include table.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentSingerSearchBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No local fields are observed.
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (ImageButton) bindings[2],
                (ImageView) bindings[3],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag starts at -1, this sets it to 1, and the pass then clears it to 0.
            mDirtyFlags = 0x1L;
        }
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
    }
}
