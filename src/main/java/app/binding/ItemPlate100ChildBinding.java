/*
 * Binds one song card, made of an image, a title and a singer name inside a CardView, from a
 * SongInfo set as variable 7. setVariable sets bit 0x1, invalidateAll sets bit 0x2, and each
 * schedules a rebind. executeBindings takes and clears the flags under the lock, reads the song's
 * fields once, and pushes them to the views through the app's image and text adapters. An empty or
 * missing singer name also hides the singer view.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;
import app.adapter.ImageBindingAdapter;
import app.text.TextBindingAdapter;

public class ItemPlate100ChildBinding extends SongCardBinding {

    /**
     * Bit 0x1 marks a new song and bit 0x2 an invalidateAll; all bits start set.
     */
    public long mDirtyFlags = -1L;

    public ItemPlate100ChildBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots with no includes: slot 0 is the CardView, slot 1 the image, and slots 2 and 3
        // the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemPlate100ChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
            , (TextView) bindings[3], (TextView) bindings[2]
            , (CardView) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views.
        this.thumbnailImage.setTag(null);
        this.singerNameText.setTag(null);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable made during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songSingerName = null;
        java.lang.String songTitle = null;
        java.lang.String songThumbnail = null;
        boolean singerNameVisibility = false;
        SongInfo song = mSong;

        // Either bit rebinds everything. For example, setVariable(7, song) leaves 0x1, and 0x1 &
        // 0x3 = 0x1, so all three fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no song set, all three strings stay null and are still written below.
                if (song != null) {
                    // read song.thumbnail
                    songThumbnail = song.getThumbnail();
                    // read song.title
                    songTitle = song.getTitle();
                    // read song.singerName
                    songSingerName = song.getSingerName();
                }


                // read !TextUtils.isEmpty(song.singerName)
                singerNameVisibility = !TextUtils.isEmpty(songSingerName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImageWithPlaceholder(this.thumbnailImage, songThumbnail, "#FFD8D8D8");
            // songSingerName is null when no song is set, and TextUtils.isEmpty is true for both
            // null and "", so in either case the singer view is hidden.
            ImageBindingAdapter.setVisible(this.singerNameText, singerNameVisibility);
            TextBindingAdapter.setText(this.singerNameText, songSingerName);
            TextBindingAdapter.setText(this.titleText, songTitle);
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only id 7 is handled. The value is cast to SongInfo and null is kept as is; any
            // other id returns false without changes.
            case 7 :
                this.mSong = (SongInfo) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Tells observers of this binding that property 7 changed, then schedules the
                // rebind.
                notifyPropertyChanged(7);
                requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
