/*
 * Binds the row of song action buttons. Four LinearLayout buttons and the save icon go to
 * SongItemBinding, and a label TextView is kept here as mboundView2. setSong() stores the song in
 * mSong, sets dirty bit 0x1 and schedules a rebind, while invalidateAll() sets 0x2.
 * executeBindings() takes and clears the bits under the lock. When either of the low two bits is
 * set, it reads isFavorite, treats only the value 1 as saved, and picks the icon drawable and the
 * label string from that.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

import app.text.TextBindingAdapter;

/**
 * Shows the save state of a SongInfo: the save icon and the label both switch on isFavorite.
 */
public class LayoutMusicFunctionBinding extends SongItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are the four buttons found by id. Slots 0 to 2 (root, save icon, label)
        // are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_save, 3);
        sViewsWithIds.put(R.id.ll_add_playlist, 4);
        sViewsWithIds.put(R.id.ll_comment, 5);
        sViewsWithIds.put(R.id.ll_lyric, 6);
    }
    // views
    @NonNull
    public final TextView mboundView2;

    /**
     * Seven slots: the highest slot number in sViewsWithIds is 6, plus slot 0 for the root.
     */
    public LayoutMusicFunctionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutMusicFunctionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the save icon (slot 1), then the buttons in the order
        // add-playlist (4), comment (5), lyric (6), save (3). Arguments follow SongItemBinding's
        // parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.saveIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // ViewDataBinding.setRootTag stores this binding on the root view so it can be found from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the full-rebind bit. executeBindings()
                // treats this bit the same way as a song change.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the song variable and matches the id notified in setSong(). Every other id
        // returns false without changing state.
        if (15 == variableId) {
            setSong((com.lanrovex.music.logic.bean.SongInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSong(@Nullable SongInfo song) {
        this.mSong = song;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer songIsFavorite = null;
        int songIsFavoriteValue = 0;
        boolean songIsFavoriteBoolean = false;
        android.graphics.drawable.Drawable saveIconDrawable = null;
        java.lang.String saveLabel = null;

        com.lanrovex.music.logic.bean.SongInfo song = mSong;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null song leaves songIsFavorite null, and safeUnbox turns that into 0, so an
                // unset song shows the unsaved icon and label.
                if (song != null) {
                    // read song.isFavorite
                    songIsFavorite = song.isFavorite();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(song.isFavorite)
                songIsFavoriteValue = androidx.databinding.ViewDataBinding.safeUnbox(songIsFavorite);


                // read androidx.databinding.ViewDataBinding.safeUnbox(song.isFavorite) == 1
                songIsFavoriteBoolean = (songIsFavoriteValue) == (1);
            // These bits mark which branch of the favorite choice was taken: 0x8 and 0x20 for
            // saved, 0x4 and 0x10 for not saved. The view update below tests only the 0x3 mask, so
            // these bits do not change which views are written.
            if((dirtyFlags & 0x3L) != 0) {
                if(songIsFavoriteBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read song.isFavorite == 1 ? @drawable/icon_play_collected : @drawable/icon_play_collect_white
                saveIconDrawable = AppCompatResources.getDrawable(saveIcon.getContext(), songIsFavoriteBoolean ? R.drawable.icon_play_collected : R.drawable.icon_play_collect_white);


                // read song.isFavorite == 1 ? @string/saved : @string/song_save
                saveLabel = songIsFavoriteBoolean ? mboundView2.getResources().getString(R.string.saved) : mboundView2.getResources().getString(R.string.song_save);
        }
        // Views are written only when the song bit or the full-rebind bit was set. For example,
        // isFavorite = 1 gives icon_play_collected and the saved string, while 0, 2 or null give
        // icon_play_collect_white and the song_save string.
        if ((dirtyFlags & 0x3L) != 0) {

            this.saveIcon.setImageDrawable(saveIconDrawable);
            TextBindingAdapter.setText(this.mboundView2, saveLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): song
        flag 1 (0x2L): null
        flag 2 (0x4L): song.isFavorite != 1 ? @drawable/icon_play_collected : @drawable/icon_play_collect_white
        flag 3 (0x8L): song.isFavorite == 1 ? @drawable/icon_play_collected : @drawable/icon_play_collect_white
        flag 4 (0x10L): song.isFavorite != 1 ? @string/saved : @string/song_save
        flag 5 (0x20L): song.isFavorite == 1 ? @string/saved : @string/song_save
    flag mapping end*/
}
