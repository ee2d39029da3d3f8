/*
 * Binds a playlist editing screen to a PlaylistInfo. The cover image, name and intro views show
 * the playlist's thumbnail, title and intro, with prompt strings in place of missing text and a
 * default cover drawable passed along with the thumbnail. setPlaylist stores the playlist and sets
 * bit 0x1, while invalidateAll() sets 0x2; each then requests a rebind. executeBindings() takes
 * and clears the flags, and when either bit is set it reads the playlist once and pushes all three
 * views through the binding adapters. No fields are observed, so only those two calls schedule
 * work.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.page.view.StatusTextView;

import app.text.TextBindingAdapter;
import app.adapter.ImageBindingAdapter;
import resources.DrawableUtils;

public class PlaylistEditBinding extends PlaylistItemBinding4 {

    /**
     * Maps each view that has an id but no expression to its slot in the array from mapBindings.
     * Slots 0 to 3 are left for the root and the three bound views, whose tags the constructor
     * clears.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll() narrows the flags to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.ll_title, 4);
        viewsWithIds.put(R.id.ib_back, 5);
        viewsWithIds.put(R.id.tv_title, 6);
        viewsWithIds.put(R.id.tv_done, 7);
        viewsWithIds.put(R.id.ll_playlist_cover, 8);
        viewsWithIds.put(R.id.ll_playlist_intro, 9);
    }

    public PlaylistEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private PlaylistEditBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageButton) views[5], (ImageView) views[1], (LinearLayout) views[8],
                (LinearLayout) views[9], (LinearLayout) views[4], (StatusTextView) views[7], (TextView) views[3],
                (TextView) views[2], (TextView) views[6]);
        coverImage.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        introText.setTag(null);
        nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setPlaylist that arrives during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlaylistInfo playlist = this.mPlaylist;
        boolean introEmpty = false;
        String introTextValue = null;
        // Bit 0x1 comes from setPlaylist and 0x2 from invalidateAll(); the 0x3 mask catches either
        // one. Bits
        // 0x10/0x20 and 0x4/0x8 record which emptiness branch was taken for the title and the
        // intro.
        long playlistDirty = dirtyFlags & 0x3L;
        String playlistTitle;
        String playlistIntro;
        String playlistThumbnail;
        boolean titleEmpty;

        if (playlistDirty != 0L) {
            if (playlist != null) {
                playlistTitle = playlist.getTitle();
                playlistIntro = playlist.getIntro();
                playlistThumbnail = playlist.getThumbnail();
            } else {
                playlistThumbnail = null;
                playlistTitle = null;
                playlistIntro = null;
            }
            // For example, a null playlist gives a null title and intro, so both views fall back
            // to their prompt strings. A playlist titled Jazz with a null intro shows Jazz and the
            // intro prompt.
            titleEmpty = TextUtils.isEmpty(playlistTitle);
            introEmpty = TextUtils.isEmpty(playlistIntro);
            if (playlistDirty != 0L) {
                dirtyFlags |= titleEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= introEmpty ? 0x8L : 0x4L;
            }
        } else {
            // There is nothing to bind on this pass; these nulls are never written, because the
            // later view updates are skipped as well.
            playlistThumbnail = null;
            playlistTitle = null;
            playlistIntro = null;
            titleEmpty = false;
        }
        long bindDirty = dirtyFlags & 0x3L;
        String nameTextValue;
        if (bindDirty != 0L) {
            // introText shows the intro, or the click_input_playlist_intro string when the intro
            // is empty or null.
            introTextValue = introEmpty
                    ? introText.getResources().getString(R.string.click_input_playlist_intro)
                    : playlistIntro;
            // nameText shows the title, or the input_playlist_title string when the title is
            // empty or null.
            nameTextValue = titleEmpty
                    ? nameText.getResources().getString(R.string.input_playlist_title)
                    : playlistTitle;
        } else {
            nameTextValue = null;
        }
        if (bindDirty != 0L) {
            ImageView coverImage = this.coverImage;
            // The thumbnail and the default cover drawable are both passed on every bind, so a
            // null thumbnail still reaches loadImage together with its fallback.
            ImageBindingAdapter.loadImage(coverImage, playlistThumbnail,
                    DrawableUtils.getDrawable(coverImage.getContext(), R.drawable.image_cover_default));
            TextBindingAdapter.setText(introText, introTextValue);
            TextBindingAdapter.setText(nameText, nameTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough to force a full bind, because executeBindings() tests the
            // mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; it is the same id that setPlaylist passes to
        // notifyPropertyChanged.
        if (10 == variableId) {
            setPlaylist((PlaylistInfo) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaylist(PlaylistInfo playlist) {
        this.mPlaylist = playlist;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
