/*
 * Holds the views of fragment_playlist_add_dialog. mapBindings fills eight slots: 0 is the root,
 * and 1 to 7 are the create row, the playlist list, the empty text, the done button, the title,
 * the divider and the bottom bar. The superclass receives them in slot order. There are no
 * includes or variables, so a pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.page.view.MaxHeightRecyclerView;
import com.lanrovex.music.page.view.StatusTextView;

/**
 * Binding for fragment_playlist_add_dialog: the create row, the playlists, the empty and title
 * texts and the done button.
 */
public class FragmentPlaylistAddDialogBinding extends BottomSheetBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_create, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
        sViewsWithIds.put(R.id.tv_done, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        // The divider is passed on as a plain View, so any view type may carry this id.
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentPlaylistAddDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Eight is the highest slot, 7, plus one.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentPlaylistAddDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (MaxHeightRecyclerView) bindings[2],
                (TextView) bindings[3],
                (StatusTextView) bindings[4],
                (TextView) bindings[5],
                (View) bindings[6],
                (LinearLayout) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass; until it runs, hasPendingBindings is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // With no variables, false comes back for every id.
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
            // The pass only clears the flag, because there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
