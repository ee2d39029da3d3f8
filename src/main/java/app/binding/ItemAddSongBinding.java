/*
 * Binds one row of the add-songs list: a thumbnail, a title, and a leading icon that shows whether
 * the song is already added to a playlist. Assigning the song through setVariable schedules a
 * rebind, and executeBindings reads the song's fields and pushes them to the three views. A null
 * song still binds: the thumbnail and title are null and the add icon is shown.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

import app.adapter.ImageBindingAdapter;

/**
 * Row binding for a SongInfo held in mItem. Bit 0x1 is set when variable 7 is assigned and 0x2 by
 * invalidateAll(). executeBindings() rebinds when either is set.
 */
public class ItemAddSongBinding extends BaseListBinding  {

    public final ShapeableImageView thumbImage;
    public final TextView titleText;

    public Object mItem;

    public ItemAddSongBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots with no id map: the root LinearLayout in slot 0, the thumbnail in 1, the
        // title in 2 and the leading add icon in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemAddSongBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        ((ImageView) this.leadingView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.thumbImage = (ShapeableImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // setVariable stores a SongInfo in mItem, so the cast back is expected to hold.
        SongInfo song = (SongInfo) this.mItem;
        boolean songIsAddPlaylist = false;
        String songThumbnail = null;
        String songTitle = null;
        Drawable addIcon = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (song != null) {
                songThumbnail = song.getThumbnail();
                songTitle = song.getTitle();
                songIsAddPlaylist = song.isAddPlaylist();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record which icon branch was taken. Nothing later in this pass
                // tests them.
                dirtyFlags |= songIsAddPlaylist ? 0x8L : 0x4L;
            }
            // read song.isAddPlaylist ? @drawable/icon_add_songs_added :
            // @drawable/icon_add_songs_add
            addIcon = AppCompatResources.getDrawable(((ImageView) leadingView).getContext(),
                    songIsAddPlaylist ? R.drawable.icon_add_songs_added : R.drawable.icon_add_songs_add);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ((ImageView) leadingView).setImageDrawable(addIcon);
            // Passes the fixed colour string to the adapter along with the thumbnail URL, which is
            // null when the song is null.
            ImageBindingAdapter.loadImageWithColor(thumbImage, songThumbnail, "#FFD8D8D8");
            TextViewBindingAdapter.setText(titleText, songTitle);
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
        if (7 == variableId) {
            // The cast throws for a value that is not a SongInfo, before any flag is set.
            mItem = (SongInfo) variable;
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
                // Sets 0x2 and drops 0x1. 0x2 alone passes the 0x3 test in executeBindings, so
                // every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no includes, so only this binding's own flags decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
