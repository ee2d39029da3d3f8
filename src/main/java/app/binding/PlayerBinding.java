/*
 * Binds a SongInfo to the player screen. setSong stores the song and flags it, and executeBindings
 * picks the collect button icon from the song's favorite value and passes the song to the included
 * lyric control binding. It then runs that binding's own pending work. Because the lyric control
 * is a contained binding, its changes mark this binding dirty, and its invalidation and pending
 * state follow this one's. Flags are read and reset under the object's lock.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

/**
 * Bit 0x1 is set when the included lyric control reports field 0, 0x2 when setSong runs, and 0x4
 * by invalidateAll(). Song-dependent views are rebound only for 0x2 or 0x4.
 */
public class PlayerBinding extends PlayerBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the collect button at 1, the lyric control include at 2, and
        // the id-listed views at 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The lyric control layout is included under the root, slot 0, and its binding lands in
        // slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_lyric_play_control"},
            new int[]{2},
            new int[]{R.layout.layout_lyric_play_control});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.ib_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.state_layout, 6);
        sViewsWithIds.put(R.id.tv_lyric, 7);
    }

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed field, lyricControl, which
        // onFieldChange() handles
        // as localFieldId 0.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[1]
            , (SongPlayerBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (StateLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.collectButton.setTag(null);
        // the included layout reports its changes to this binding
        ViewDataBinding includedBinding = this.lyricControl;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x4 and invalidates the lyric control, so the first pass binds a null song: the
        // uncollected icon appears and the control receives null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setSong from another thread after this snapshot keeps its 0x2 bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        SongInfo song = mSong;
        Drawable collectIconDrawable = null;
        Integer songIsFavorite = null;
        boolean songIsFavoriteBoolean = false;
        // 0x6 catches setSong and invalidateAll; a change reported only by the lyric control, 0x1,
        // skips the icon and the song and just runs the control's bindings below.
        if ((dirtyFlags & 0x6L) != 0) {
            // read song != null ? song.isFavorite : null
            songIsFavorite = (song != null) ? song.isFavorite() : null;
            // read song.isFavorite == 1
            songIsFavoriteBoolean = safeUnbox(songIsFavorite) == 1;
            if ((dirtyFlags & 0x6L) != 0) {
                if(songIsFavoriteBoolean) {
                        dirtyFlags |= 0x10L;
                    }
                else {
                        dirtyFlags |= 0x8L;
                    }
            }
            // The drawable is loaded from the button's own context.
            collectIconDrawable = AppCompatResources.getDrawable(collectButton.getContext(), songIsFavoriteBoolean ? R.drawable.icon_play_collected : R.drawable.icon_play_collect_white);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            collectButton.setImageDrawable(collectIconDrawable);
            // The lyric control receives the same song, including null, each time this block runs.
            lyricControl.setSong(song);
        }
        // Runs after the control got the new song, so its pass sees that value; it also runs when
        // only 0x1 was set.
        executeBindingsOn(lyricControl);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the lyric control alone also counts.
        if (lyricControl.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, dropping any pending 0x1 or 0x2, both of which the
                // 0x4 pass already covers.
                mDirtyFlags = 0x4L;
        }
        lyricControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyricControl((SongPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyricControl(SongPlayerBinding binding, int fieldId) {
        // Only field id 0 of the lyric control sets 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the song variable id and also the property id that setSong notifies; other ids
        // return false.
        if (15 == variableId) {
            setSong((SongInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSong(SongInfo Song) {
        this.mSong = Song;
        synchronized(this) {
            // ORed so that bits already pending stay set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
