/*
 * Concrete binding that fills the playlist detail header from a PlaylistInfo. mapBindings puts the
 * four bound views (cover, title, placeholder, intro) in slots 1 to 4 using their layout tags, and
 * five id-only views in slots 5 to 9. setPlaylistInfo or invalidateAll marks the flags dirty and
 * schedules a rebind. executeBindings then reads title, intro and thumbnail once and pushes them
 * to the views.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.page.view.PlayDetailAddSongButton;
import com.lanrovex.music.page.view.PlayDetailPlayButton;
import app.adapter.ImageBindingAdapter;

public class PlaylistDetailViewBinding extends PlaylistDetailBinding6 {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;
    static {
        // Id-only views take slots 5 to 9, after the root at 0 and the four tag-bound views at 1
        // to 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_info, 5);
        viewsWithIds.put(R.id.fl_intro, 6);
        viewsWithIds.put(R.id.ll_btn, 7);
        viewsWithIds.put(R.id.btn_add_song, 8);
        viewsWithIds.put(R.id.btn_play, 9);
    }

    public PlaylistDetailViewBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root, the four bound views and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private PlaylistDetailViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order: for example, slot 8
        // (add-song button) comes first and slot 1 (cover) comes fourth.
        super(bindingComponent, root, 0
                , (PlayDetailAddSongButton) bindings[8]
                , (PlayDetailPlayButton) bindings[9]
                , (FrameLayout) bindings[6]
                , (ShapeableImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Only views that carry a binding expression had a tag, so only they and the root get it
        // cleared; the id-mapped views are left alone.
        this.cover.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.introPlaceholder.setTag(null);
        this.introView.setTag(null);
        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, and bit 0x1 (set by setPlaylistInfo) means new
                // data. executeBindings tests 0x3, so either bit refreshes every view.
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
        // 10 is the variable id for playlistInfo; any other id returns false so the caller knows
        // nothing was bound. A value of the wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            setPlaylistInfo(((com.lanrovex.music.logic.bean.PlaylistInfo) variable));
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaylistInfo(com.lanrovex.music.logic.bean.PlaylistInfo playlistInfo) {
        // The field is written before the dirty bit is set, so a rebind triggered by the flag
        // always sees the new playlist.
        this.playlistInfo = playlistInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 10 before requesting the rebind, and requestRebind
        // handles the scheduling.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Applies pending bindings and clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setPlaylistInfo call that arrives
        // during this pass sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String playlistInfoTitle = null;
        java.lang.String playlistInfoThumbnail = null;
        java.lang.String playlistInfoIntro = null;
        boolean TextUtilsIsEmptyPlaylistInfoIntro = false;
        com.lanrovex.music.logic.bean.PlaylistInfo playlistInfo = this.playlistInfo;

        // With flags 0x2 from invalidateAll, 0x2 & 0x3 = 2, which is nonzero, so the values are
        // read; once the flags have been cleared, 0 & 0x3 = 0 and the views are left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                // When no playlist is bound, all three strings stay null, so isEmpty below gives
                // true and the placeholder is shown.
                if (playlistInfo != null) {
                    // read playlistInfo.title
                    playlistInfoTitle = playlistInfo.getTitle();
                    // read playlistInfo.intro
                    playlistInfoIntro = playlistInfo.getIntro();
                    // read playlistInfo.thumbnail
                    playlistInfoThumbnail = playlistInfo.getThumbnail();
                }


                // read TextUtils.isEmpty(playlistInfo.intro)
                TextUtilsIsEmptyPlaylistInfoIntro = TextUtils.isEmpty(playlistInfoIntro);
        }
        // Every view update is in this one branch, so each dirty pass rewrites the cover, the
        // placeholder and both texts together.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadCover(this.cover, playlistInfoThumbnail, AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.image_cover_default));
            // The placeholder's visibility follows whether the intro is null or empty.
            ImageBindingAdapter.setVisible(this.introPlaceholder, TextUtilsIsEmptyPlaylistInfoIntro);
            ImageBindingAdapter.setTextOrGone(this.introView, playlistInfoIntro);
            TextViewBindingAdapter.setText(this.introView, playlistInfoIntro);
            TextViewBindingAdapter.setText(this.titleView, playlistInfoTitle);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

}
