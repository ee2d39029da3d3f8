/*
 * Binds the lyric screen's play controls. The views found by mapBindings are passed to
 * SongPlayerBinding, and only the title text is driven by data, from the current SongInfo.
 * setSong(), or setVariable() with id 15, stores the song, sets dirty bit 1, notifies property 15
 * and schedules a rebind, while invalidateAll() sets bit 2. executeBindings() takes and clears the
 * bits under the lock, then writes the title whenever either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.text.TextBindingAdapter;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.page.view.MarqueeTextView;
import com.lanrovex.music.page.view.PlayerPlayView;
import com.lanrovex.music.page.view.PlayerSeekBar;
import com.lanrovex.music.page.view.PlayerTimeTextView;

public class LayoutLyricPlayControlBinding extends SongPlayerBinding {

    /**
     * Id-to-slot map for the six controls in slots 2 to 7. Slot 0 (root) and slot 1 (title) are
     * not in it, and the private constructor casts each slot by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_ytb_container, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.iv_play_next, 4);
        sViewsWithIds.put(R.id.tv_start_time, 5);
        sViewsWithIds.put(R.id.seek_audio, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings().
     */
    public long dirtyFlags = -1L;

    public LayoutLyricPlayControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Takes the views that mapBindings found, so the layout is only walked once
    private LayoutLyricPlayControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (FrameLayout) bindings[2],
            (PlayerPlayView) bindings[3],
            (ImageView) bindings[4],
            (PlayerSeekBar) bindings[6],
            (PlayerTimeTextView) bindings[7],
            (PlayerTimeTextView) bindings[5],
            (MarqueeTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The title's slot was filled from its tag rather than an id, so once mapping is done the
        // tag is cleared.
        tvTitle.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the binding can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        SongInfo currentSong;
        String title;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        currentSong = song;
        title = null;
        // Mask 3 covers the song bit (1) and the full-rebind bit (2). For example, after
        // invalidateAll() flags is 2 and 2 & 3 = 2, so the title is written, as null if no song is
        // set.
        if ((flags & 3L) != 0) {
            if (currentSong != null) {
                title = currentSong.getTitle();
            }
        }
        if ((flags & 3L) != 0) {
            TextBindingAdapter.setText(tvTitle, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2, which still passes the mask of 3 in
            // executeBindings().
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 15 is the same id that setSong() passes to notifyPropertyChanged(). Any other id is
        // rejected with false.
        if (15 == variableId) {
            setSong((SongInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSong(SongInfo song) {
        // The field is written before the dirty bit is set, so the pass that requestRebind()
        // schedules reads the new song.
        this.song = song;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
