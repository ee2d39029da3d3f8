/*
 * Binds the playlist detail screen to a PlaylistInfo. setPlaylist stores the value, sets bit 0x2
 * and schedules a rebind, and executeBindings then reads title, intro and thumbnail and pushes
 * them into titleText, introText, coverImage and the included header. invalidateAll sets bit 0x4
 * and cascades to the header, and a field change from the header sets bit 0x1. Every pass ends by
 * running the header's own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.page.view.PlayDetailPlayButton;
import com.lanrovex.music.page.view.PlayDetailSaveButton;
import app.text.TextBindingAdapter;
import app.adapter.ImageBindingAdapter;

/**
 * Binding for the playlist detail screen. The root LinearLayout holds an app bar, play and save
 * buttons, a state layout, a list, and an included header that shares the playlist.
 */
public class PlaylistDetailBinding4 extends PlaylistDetailTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 root, 1 cover, 2 title, 3 intro, 4 include, and 5 to 9 from the id map
        // below. Slots 1 to 3 have no id entry, so mapBindings locates them by their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_playlist_detail_title"}, new int[]{4}, new int[]{R.layout.layout_playlist_detail_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
        sViewsWithIds.put(R.id.btn_play, 7);
        sViewsWithIds.put(R.id.state_layout, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
    }

    /**
     * -1 keeps every bit set until invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public PlaylistDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PlaylistDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 declares the header include as observed field 0.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[5]
            , (PlayDetailPlayButton) bindings[7]
            , (PlayDetailSaveButton) bindings[6]
            , (ImageView) bindings[1]
            , (PlaylistHeaderBinding) bindings[4]
            , (RecyclerView) bindings[9]
            , (StateLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the binding tags on the views mapped by tag, once they have been collected.
        this.coverImage.setTag(null);
        if (this.headerLayout != null) {
            setContainedBinding(this.headerLayout);
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.introText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playlistTitle = null;
        java.lang.String playlistThumbnail = null;
        PlaylistInfo playlist = this.playlist;
        java.lang.String playlistIntro = null;

        // Mask 0x6 is the playlist bit 0x2 or the invalidate bit 0x4. After invalidateAll, 0x4 &
        // 0x6 = 0x4, so the fields are read; a header-only change gives 0x1 & 0x6 = 0, so the read
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null playlist all three strings stay null and are still passed to the
                // adapters below.
                if (playlist != null) {
                    // read playlist.title
                    playlistTitle = playlist.getTitle();
                    // read playlist.intro
                    playlistIntro = playlist.getIntro();
                    // read playlist.thumbnail
                    playlistThumbnail = playlist.getThumbnail();
                }
        }
        // Same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapter.loadImage(this.coverImage, playlistThumbnail, null);
            // The header receives the whole PlaylistInfo, null included, instead of single fields.
            this.headerLayout.setPlaylist(playlist);
            TextBindingAdapter.setText(this.introText, playlistIntro);
            TextBindingAdapter.setText(this.titleText, playlistTitle);
        }
        // Runs every time, whatever the flags, so header-only changes under bit 0x1 still reach
        // the header's views.
        executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so a full rebind also refreshes its views.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((PlaylistHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(PlaylistHeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 lies outside mask 0x6, so this change only leads to a pass that reruns
                // the header's bindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable id 10 is the playlist, the same id setPlaylist passes to
            // notifyPropertyChanged. Other ids return false.
            case 10 :
                setPlaylist((PlaylistInfo) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setPlaylist(@Nullable PlaylistInfo Playlist) {
        this.playlist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding know that the playlist property changed, before the
        // rebind is queued.
        notifyPropertyChanged(10);
        requestRebind();
    }
}
