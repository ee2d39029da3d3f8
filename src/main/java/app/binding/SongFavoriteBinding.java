/*
 * Concrete binding for a song action sheet that sets the favorite row's label and start icon from
 * a SongInfo. mapBindings puts the favorite text view in tag-bound slot 1 and six id-mapped text
 * views in slots 2 to 7, and passes them to SongFavoriteBaseBinding. setSongInfo or invalidateAll
 * marks the flags dirty, and executeBindings then decides between the saved and the not-saved
 * look.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

public class SongFavoriteBinding extends SongFavoriteBaseBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        // The ids fill slots 2 to 7; slot 0 is the root LinearLayout and slot 1 is the favorite
        // text view, found by its binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_play, 2);
        viewsWithIds.put(R.id.tv_add_queue, 3);
        viewsWithIds.put(R.id.tv_intro, 4);
        viewsWithIds.put(R.id.tv_countdown, 5);
        viewsWithIds.put(R.id.tv_delete_add, 6);
        viewsWithIds.put(R.id.tv_report, 7);
    }

    public long dirtyFlags = -1;

    public SongFavoriteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private SongFavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: slot 3 comes first and the favorite
        // view from slot 1 comes last.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvFavorite.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and setSongInfo adds 0x1; executeBindings acts when
                // either bit is in 0x3.
                dirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // 15 is the variable id for songInfo; other ids return false, and a value of the wrong
        // type fails the cast.
        if (15 == variableId) {
            setSongInfo(((com.lanrovex.music.logic.bean.SongInfo) variable));
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSongInfo(com.lanrovex.music.logic.bean.SongInfo songInfo) {
        this.songInfo = songInfo;
        synchronized(this) {
            // The song is stored before the bit is set, so the scheduled pass reads the new value.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Applies pending bindings and clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and zeroes the field under the lock, so a change made
        // during the pass schedules another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer songInfoIsFavorite = null;
        boolean favorite = false;
        java.lang.String favoriteText = null;
        com.lanrovex.music.logic.bean.SongInfo songInfo = this.songInfo;
        Drawable favoriteDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read songInfo.isFavorite
                songInfoIsFavorite = (songInfo != null) ? songInfo.isFavorite() : null;
                // read songInfo.isFavorite == 1
                favorite = safeUnbox(songInfoIsFavorite) == 1;
            // The bits set here only change the local copy, which is read again only by the branch
            // below; that branch already runs whenever the 0x3 check passes.
            if((dirtyFlags & 0x3L) != 0) {
                if(favorite) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // A null song or a null isFavorite unboxes to 0, which is not equal to 1, so it shows
            // the song_save text; only a value of 1 shows saved.
            favoriteText = this.tvFavorite.getResources().getString(favorite ? R.string.saved : R.string.song_save);
            // The icon follows the same flag: icon_play_collected when favorite is 1, otherwise
            // icon_play_collect_white.
            favoriteDrawable = AppCompatResources.getDrawable(this.tvFavorite.getContext(), favorite ? R.drawable.icon_play_collected : R.drawable.icon_play_collect_white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setCompoundDrawablesRelative draws using the drawable's existing bounds, so they are
            // set to its intrinsic size first; without this the icon could be drawn at zero size.
            if (favoriteDrawable != null) {
                favoriteDrawable.setBounds(0, 0, favoriteDrawable.getIntrinsicWidth(), favoriteDrawable.getIntrinsicHeight());
            }
            // replace only the start drawable, keep the other three
            Drawable[] drawables = this.tvFavorite.getCompoundDrawablesRelative();
            // getCompoundDrawablesRelative returns start, top, end and bottom in that order, so
            // passing slots 1 to 3 back keeps those drawables unchanged.
            this.tvFavorite.setCompoundDrawablesRelative(favoriteDrawable, drawables[1], drawables[2], drawables[3]);
            TextViewBindingAdapter.setText(this.tvFavorite, favoriteText);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

}
