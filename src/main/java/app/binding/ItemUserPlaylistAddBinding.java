/*
 * Binds a playlist row with a cover, a title and a selection icon. setPlaylist, reached through
 * setVariable id 7, stores the playlist and sets bit 0x1; invalidateAll() sets 0x2; both request a
 * rebind. executeBindings() snapshots and clears the bits, then reads the thumbnail, the title and
 * the custom choose flag. It picks the selected or the default icon drawable from that flag and
 * sets the cover, title and icon together. A null playlist binds null text, no cover URL and the
 * default icon.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.UserPlaylistInfo;

import app.adapter.ImageBindingAdapter;
import resources.DrawableUtils;
import app.text.TextBindingAdapter;

public class ItemUserPlaylistAddBinding extends PlaylistItemBindingBase {

    // views
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView chooseIcon;

    // dirty flag
    public long dirtyFlags = -1L;

    public ItemUserPlaylistAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the LinearLayout root, slot 1 the cover, slot 2 the title and slot
        // 3 the choose icon, assigned in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemUserPlaylistAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (LinearLayout) bindings[0]
            );

        this.coverImage = (ShapeableImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.chooseIcon = (ImageView) bindings[3];
        this.chooseIcon.setTag(null);
        this.root.setTag(null);
        // Keys this binding on its root view under R.id.dataBinding, then invalidateAll() queues
        // the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setPlaylist((UserPlaylistInfo.Playlist) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaylist(@Nullable UserPlaylistInfo.Playlist Playlist) {
        // Only the flag change is locked; the field write and notifyPropertyChanged(7) happen
        // outside the lock.
        this.playlist = Playlist;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the same lock that setPlaylist and invalidateAll() use.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults to false, so a null playlist selects the icon_select_default drawable.
        boolean playlistCustomIsChoose = false;
        UserPlaylistInfo.Playlist playlist = this.playlist;
        Drawable chooseIconDrawable = null;
        String coverImagePlaylistThumbnail = null;
        String playlistTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (playlist != null) {
                coverImagePlaylistThumbnail = playlist.getThumbnail();
                playlistTitle = playlist.getTitle();
                playlistCustomIsChoose = playlist.getCustomIsChoose();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(playlistCustomIsChoose) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // getCustomIsChoose() decides which of the two drawables the icon shows; for example,
            // true gives icon_select_selected.
            if(playlistCustomIsChoose) {
                chooseIconDrawable = DrawableUtils.getDrawable(this.chooseIcon.getContext(), R.drawable.icon_select_selected);
            }
            else {
                chooseIconDrawable = DrawableUtils.getDrawable(this.chooseIcon.getContext(), R.drawable.icon_select_default);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover_default drawable is looked up from the cover's context on every bind and
            // passed to loadImageWithPlaceholder alongside the thumbnail, which may be null.
            ImageBindingAdapter.loadImageWithPlaceholder(this.coverImage, coverImagePlaylistThumbnail, DrawableUtils.getDrawable(this.coverImage.getContext(), R.drawable.cover_default));
            TextBindingAdapter.setText(this.titleText, playlistTitle);
            // The choose icon is set straight on the ImageView, not through a binding adapter, in
            // the same pass as the cover and title.
            this.chooseIcon.setImageDrawable(chooseIconDrawable);
        }
    }
}
