/*
 * Binds a playlist header layout, filling the title TextView from the playlist's title. The
 * constructor finds four views, clears their layout tags and invalidates, which sets bit 2.
 * setPlaylist stores the value, sets bit 1 and requests a rebind. executeBindings snapshots and
 * clears the flags, then rewrites the title whenever either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.text.TextBindingAdapter;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;

public class PlaylistHeaderBindingImpl extends PlaylistHeaderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two buttons are found by id at slots 2 and 3; the root at 0 and the title at 1 are
        // found through their layout tags.
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.ib_share, 3);
    }

    public long dirtyFlags = -1L;

    public PlaylistHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Takes the views that mapBindings found, so the layout is only walked once
    private PlaylistHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: back is 2, share is 3, title is 1 and the root
        // is 0.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (ImageButton) bindings[3],
            (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        titleText.setTag(null);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        PlaylistInfo currentPlaylist;
        String title;
        synchronized (this) {
            // Copies the flags and clears them under the lock, so a setPlaylist that arrives
            // mid-pass marks the next pass dirty.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        currentPlaylist = playlist;
        title = null;
        // Mask 3 covers bit 1 from setPlaylist and bit 2 from invalidateAll. Right after
        // construction the flags are 2, and 2 & 3 is 2, so the title is written, as null if no
        // playlist is set yet.
        if ((flags & 3L) != 0) {
            if (currentPlaylist != null) {
                title = currentPlaylist.getTitle();
            }
        }
        if ((flags & 3L) != 0) {
            // Reached with a null title when the playlist is null, so an empty playlist still
            // rewrites the text.
            TextBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is taken, the same id that setPlaylist reports through
        // notifyPropertyChanged; any other id returns false.
        if (10 == variableId) {
            setPlaylist((PlaylistInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPlaylist(PlaylistInfo playlist) {
        // The field is set before the flag and the rebind request, so the pass that follows reads
        // the new playlist.
        this.playlist = playlist;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
