/*
 * Binds a playlist row with an icon and a title inside a ConstraintLayout, from a PlaylistInfo set
 * as variable 7 into the base class's data field. Bit 0x1 marks a new playlist and bit 0x2 an
 * invalidateAll, and both schedule a rebind. executeBindings takes and clears the flags under the
 * lock and, when either bit was set, reads the thumbnail and title and writes them to the icon and
 * title view. With no playlist, both values stay null and are still written.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;

import app.adapter.ImageBindingAdapter;
import app.text.TextBindingAdapter;

public class ItemPlatePlaylistBinding extends ImageContainerBindingBase {

    // views
    @NonNull
    public final TextView titleText;

    // dirty flag
    public long dirtyFlags = -1L;

    public ItemPlatePlaylistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root ConstraintLayout given to the base class as container,
        // slot 1 the icon, and slot 2 the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPlatePlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (ShapeableImageView) bindings[1]
              , (ConstraintLayout) bindings[0]
            );

        ((ShapeableImageView) icon)
            .setTag(null);
        // The title view is kept here, because the base class is given only the icon and the
        // container.
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        ((ConstraintLayout) container)
            .setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags. Dropping a pending 0x1 changes nothing, since both bits run the
            // same work.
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
        if (7 == variableId) {
            // Null is stored; a value of another type throws ClassCastException before any flag is
            // set.
            this.data = (PlaylistInfo) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setVariable made during this pass keeps its
            // bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String DataTitle = null;
        String dataThumbnail = null;
        PlaylistInfo Data = (PlaylistInfo) data;

        // For example, setVariable(7, list) gives 0x1, and 0x1 & 0x3 = 0x1, so both values are
        // read.
        if ((dirtyFlags & 0x3L) != 0 && Data != null) {
            dataThumbnail = Data.getThumbnail();
            DataTitle = Data.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage((ShapeableImageView) icon, dataThumbnail, "#FFD8D8D8");
            TextBindingAdapter.setText(this.titleText, DataTitle);
        }
    }
}
