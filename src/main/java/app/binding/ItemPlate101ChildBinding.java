/*
 * Binds a card showing a playlist image and title, taking a PlaylistInfo as variable 7 into the
 * base class's adContent field. setVariable ORs in 0x1, invalidateAll replaces the flags with 0x2,
 * and both request a rebind. executeBindings snapshots and clears the flags, reads the thumbnail
 * and title, and sends them to the image and text adapters. The base class holds the image view as
 * adPlaceholder, while the title view is a field of this class.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;

import app.text.TextBindingAdapter;
import app.adapter.ImageBindingAdapter;

public class ItemPlate101ChildBinding extends AdItemBaseBinding {

    /**
     * Flag bits: 0x1 ad content set through id 7, 0x2 set by invalidateAll().
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView titleText;

    public ItemPlate101ChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root ConstraintLayout, slot 1 the image handed to the base
        // class, and slot 2 the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPlate101ChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1]);
        ((View) adPlaceholder).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned here because the base constructor call takes only the image.
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        // Lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setVariable made during this pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The cast throws if adContent holds something other than a PlaylistInfo.
        PlaylistInfo playlistInfo = (PlaylistInfo) adContent;
        java.lang.String playlistInfoTitle = null;
        java.lang.String playlistInfoThumbnail = null;

        // Refresh when the content changed or invalidateAll() ran. A null playlistInfo passes null
        // for both
        // the thumbnail and the title.
        if ((dirtyFlags & 0x3L) != 0) {


                if (playlistInfo != null) {
                    // read playlistInfo.thumbnail
                    playlistInfoThumbnail = playlistInfo.getThumbnail();
                    // read playlistInfo.title
                    playlistInfoTitle = playlistInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when bit 0x1 or 0x2 was set; a pass with neither bit leaves
            // them as they are.
            ImageBindingAdapter.setImageUrl((ShapeableImageView) this.adPlaceholder, playlistInfoThumbnail, "#FFD8D8D8");
            TextBindingAdapter.setText(this.titleText, playlistInfoTitle);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. Since 0x1 and 0x2 lead to the same work under
            // mask 0x3, dropping a pending 0x1 changes nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 7:
                // The cast accepts null, but any other type throws ClassCastException before the
                // flags change.
                this.adContent = (PlaylistInfo) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(7);

                requestRebind();
                return true;
            default:
                return false;
        }
    }
}
