/*
 * Binds a user playlist row with a cover thumbnail, a title and a song-count line. Calling
 * setVariable with id 7 stores mPlaylist and sets bit 0x1; invalidateAll() sets 0x2; both then
 * request a rebind. executeBindings() snapshots and clears the bits, reads num, thumbnail and
 * title from the playlist, formats the count, and pushes all three values to the views. When the
 * playlist is null it falls back to 0 and null.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.UserPlaylistInfo;

import app.adapter.ImageBindingAdapter;

/**
 * Row binding for a user playlist. Bit 0x1 means mPlaylist changed through variable 7, and bit 0x2
 * means a full rebind from invalidateAll(). executeBindings() binds when either is set.
 */
public class ItemPlaylistListBinding extends PlaylistItemBaseBinding  {

    public ItemPlaylistListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings yields 4 slots that the private constructor casts: slot 0 is the root
        // ConstraintLayout, slot 1 the cover, and slots 2 and 3 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemPlaylistListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.thumbnail.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        // Keys this binding on its root view under R.id.dataBinding, then queues the first full
        // bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so a setVariable during the bind is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserPlaylistInfo.Playlist playlist = mPlaylist;
        String playlistThumbnail = null;
        int playlistNum = 0;
        String playlistTitle = null;
        String countTextValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read playlist.num
            playlistNum = (playlist != null) ? playlist.getNum() : 0;
            // read playlist.thumbnail
            playlistThumbnail = (playlist != null) ? playlist.getThumbnail() : null;
            // read playlist.title
            playlistTitle = (playlist != null) ? playlist.getTitle() : null;
            // Formats the playlist_user_song_num string with the count as its single argument;
            // with a null playlist the count is 0, so the line still shows a formatted zero.
            countTextValue = String.format(countText.getResources().getString(R.string.playlist_user_song_num), Integer.valueOf(playlistNum));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView cover = this.thumbnail;
            // The default cover drawable is resolved from the view's context on each bind and
            // passed with the thumbnail URL, which may be null.
            ImageBindingAdapter.loadImageWithDrawable(cover, playlistThumbnail, AppCompatResources.getDrawable(cover.getContext(), R.drawable.image_cover_default));
            TextViewBindingAdapter.setText(countText, countTextValue);
            TextViewBindingAdapter.setText(titleText, playlistTitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 7 matches the id given to notifyPropertyChanged below; any other id returns false and
        // leaves the flags alone.
        if (7 == variableId) {
            mPlaylist = (UserPlaylistInfo.Playlist) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
