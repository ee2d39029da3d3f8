/*
 * Binds a playlist title bar and its one variable (id 10), a PlaylistInfo. The back button is
 * found by id, and the more button and root layout come from tagged views. setPlaylist, reached
 * directly or through setVariable, stores the playlist, sets bit 0x1 and requests a rebind.
 * executeBindings then makes the more button visible only when a playlist is present.
 * invalidateAll sets bit 0x2, so the first pass runs even before any playlist is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;

import app.adapter.ImageBindingAdapter;

public class PlaylistTitleBinding extends PlaylistHeaderBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The back button fills slot 2; the root (slot 0) and the more button (slot 1) are mapped
        // from their binding tags.
        viewIdMap.put(R.id.ib_back, 2);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public PlaylistTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private PlaylistTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (ImageButton) bindings[2]
              , (ImageButton) bindings[1]
              , (ConstraintLayout) bindings[0]
            );

        this.moreButton.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 differs from the playlist bit 0x1, so the first executeBindings pass still
            // matches the 0x3 mask.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false and leaves the state unchanged.
        if (10 == variableId) {
            setPlaylist((PlaylistInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaylist(@Nullable PlaylistInfo Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 10, the same id that setVariable matches.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaylistInfo playlist = mPlaylist;
        boolean playlistIsVisible = false;

        // the more button is only shown once a playlist is set
        if ((dirtyFlags & 0x3L) != 0 && playlist != null) {
            playlistIsVisible = true;
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so with no
        // playlist false is passed to setVisible. After setPlaylist(p) the flags are 0x1 and true
        // is passed.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setVisible(this.moreButton, playlistIsVisible);
        }
    }
}
