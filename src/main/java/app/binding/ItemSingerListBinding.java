/*
 * Binds a SingerInfo to a singer row made of an avatar, a name and a formatted song count.
 * setSinger, reached through setVariable id 7, stores the singer and sets bit 0x1; invalidateAll()
 * sets 0x2; both request a rebind. executeBindings() snapshots and clears the bits and, if either
 * is set, reads the thumbnail, name and song count. It formats the count with the singer_song_num
 * string and pushes all three values to the views. Three extra views, a barrier and two icons, are
 * mapped by id and handed to the base class without being bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SingerInfo;
import app.adapter.ImageBindingAdapter;
import app.text.TextBindingAdapter;

public class ItemSingerListBinding extends SingerCardBinding {

    /**
     * Maps views that have ids but no binding expression to slots 4 to 6, so mapBindings can place
     * the barrier and the two icons.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.iv_into, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
    }

    public long mDirtyFlags = -1L;

    public ItemSingerListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root, slot 1 the avatar, slots 2 and 3 the two text views,
        // and slots 4 to 6 the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemSingerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[4]
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.songNumText.setTag(null);
        this.rootLayout.setTag(null);
        // Keys this binding on its root view under R.id.dataBinding, then invalidateAll() queues
        // the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically with respect to setSinger and invalidateAll(),
        // which take the same lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int singerSongNum = 0;
        java.lang.String singerThumbnail = null;
        java.lang.String songNumTextRoot = null;
        java.lang.String schedule = null;
        java.lang.String singerName = null;
        SingerInfo singer = mSinger;

        if ((dirtyFlags & 0x3L) != 0) {



                if (singer != null) {
                    // read singer.thumbnail
                    singerThumbnail = singer.getThumbnail();
                    // read singer.name
                    singerName = singer.getName();
                    // read singer.songNum
                    singerSongNum = singer.getSongNum();
                }
                // read (@string/singer_song_num)
                songNumTextRoot = songNumText.getResources().getString(R.string.singer_song_num);


                // read String.format(songNumText.getResources().getString(R.string.singer_song_num),singer.songNum)
                schedule = String.format(songNumTextRoot, singerSongNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // #FFD8D8D8 goes to loadImageWithPlaceholder as its third argument, along with the
            // thumbnail, which may be null.
            ImageBindingAdapter.loadImageWithPlaceholder(this.avatarImage, singerThumbnail, "#FFD8D8D8");
            TextBindingAdapter.setText(this.nameText, singerName);
            TextBindingAdapter.setText(this.songNumText, schedule);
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
            case 7 :
                setSinger((SingerInfo) variable);
                return true;
        }
        // Any id other than 7 falls through the switch and reports false.
        return false;
    }

    @Override
    public void setSinger(@Nullable SingerInfo Singer) {
        // The field is written before the locked flag update and notifyPropertyChanged(7), so the
        // requested pass sees the new singer.
        this.mSinger = Singer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
