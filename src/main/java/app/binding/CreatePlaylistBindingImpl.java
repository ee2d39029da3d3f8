/*
 * Binds a layout with a ConstraintLayout root and one ImageView, and has no data variables. The
 * constructor finds both views through their layout tags, since no id map is given, then calls
 * invalidateAll. That sets dirty bit 1, and executeBindings loads a fixed drawable into the
 * ImageView only while that bit is set. Apart from that, nothing changes the flags.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapter.ImageBindingAdapter;
import resources.DrawableUtils;
import com.intlscapp.tymusic.R;

public class CreatePlaylistBindingImpl extends AdItemBaseBinding {

    public long dirtyFlags = -1L;

    public CreatePlaylistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A null id map means only views carrying binding tags are found: the root at slot 0 and
        // the image at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // Takes the views that mapBindings found, so the layout is only walked once
    private CreatePlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        ((ImageView) adPlaceholder).setTag(null);
        ((ConstraintLayout) adContent).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1 and schedules a rebind, so the first executeBindings loads the icon.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reads and clears the flags under one lock, so an invalidateAll that runs during binding
        // is kept for the next pass and not lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 1, so the drawable is reloaded once per invalidation; a pass
        // with flags 0 does nothing.
        if ((flags & 1L) != 0L) {
            ImageBindingAdapter.setImage((ImageView) adPlaceholder, DrawableUtils.getDrawable(((ImageView) adPlaceholder).getContext(), R.drawable.icon_song_list_create_playlist), 4);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it, because this layout declares no variables.
        return true;
    }
}
