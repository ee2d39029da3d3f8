/*
 * Binds a song row's cover image and title from a SongInfo. setVariable with id 7 stores the song
 * and marks it dirty, and invalidateAll marks a full rebind. executeBindings takes a snapshot of
 * both bits and pushes the song's thumbnail and title through the image and text adapters, passing
 * a fixed color string for the image.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;
import app.adapter.ImageBindingAdapter;
import app.text.TextBindingAdapter;

/**
 * Binding for item_song: a song row of a singer's song list, its cover and title bound from the
 * row's SongInfo (variable 7), as in item_user_song_list.
 */
public class ItemSongBinding extends ViewDataBinding {

    public final ShapeableImageView thumbImage;
    public final TextView titleText;
    public SongInfo songInfo;

    private long mDirtyFlags = -1L;

    public ItemSongBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSongBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.thumbImage = (ShapeableImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x1 is the full invalidate and 0x2 marks a new song. Mask 0x3 in
            // executeBindings treats both the same way.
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
        if (7 == variableId) {
            // If the object is not a SongInfo, the cast throws before any flag is set.
            this.songInfo = (SongInfo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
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
            mDirtyFlags = 0;
        }
        // A null songInfo still sends null to both adapters, so the views are overwritten rather
        // than keeping earlier values.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(thumbImage, songInfo == null ? null : songInfo.getThumbnail(), "#FFD8D8D8");
            TextBindingAdapter.setText(titleText, songInfo == null ? null : songInfo.getTitle());
        }
    }
}
