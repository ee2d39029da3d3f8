/*
 * Concrete binding for a NestedScrollView layout holding a single text view, found through the id
 * table and handed to EmptyStateBindingBase. It binds no variables, so its dirty flag only tracks
 * whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class ListenSongBinding extends EmptyStateBindingBase  {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Puts the text view in slot 1 of the mapBindings result; slot 0 is the root
        // NestedScrollView.
        viewsWithIds.put(R.id.tv_listen_song, 1);
    }

    public long dirtyFlags = -1;

    public ListenSongBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 2 slots: the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ListenSongBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the text view from slot 1, while the root in slot 0 only
        // needs its binding tag cleared.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        ((NestedScrollView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets the flag to 1 and schedules the first pass, which then clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Applies pending bindings and clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

}
