/*
 * Binds a LinearLayout root holding one id-mapped TextView to an optional PlaylistInfo.
 * setPlaylist stores the value and sets bit 0x1, invalidateAll sets the full-rebind bit 0x2, and
 * each requests a rebind. executeBindings clears the flags under the lock and, if either bit was
 * set, updates the text's selected state and string from the playlist. setVariable rejects every
 * id, so the playlist reaches this binding only through setPlaylist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;

/**
 * Binding for layout_playlist_detail_save: the save button of a playlist page, selected and
 * relabelled while the playlist is saved.
 */
public class LayoutPlaylistDetailSaveBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the text view and slot 0 the root, hence the array length of 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_save, 1);
    }
    
    public final TextView saveText;

    @Nullable
    private PlaylistInfo mPlaylist;

    private long mDirtyFlags = -1L;

    public LayoutPlaylistDetailSaveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutPlaylistDetailSaveBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.saveText = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x2 alone, which still falls inside the 0x3 mask tested
            // in executeBindings.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Nullable
    public PlaylistInfo getPlaylist() {
        return mPlaylist;
    }

    public void setPlaylist(@Nullable PlaylistInfo value) {
        this.mPlaylist = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        if ((dirtyFlags & 0x3L) != 0) {
            // Saved only when isFavorite() equals exactly 1; a null playlist or a value such as 0
            // gives the unselected view and the save string.
            boolean saved = mPlaylist != null && mPlaylist.isFavorite() == 1;
            saveText.setSelected(saved);
            saveText.setText(saved ? R.string.saved : R.string.save);
        }
    }
}
