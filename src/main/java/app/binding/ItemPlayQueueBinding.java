/*
 * Binds one play-queue row: a cover, a title and an included playing layer that is shown or
 * hidden. Two variables feed it, a Boolean playing (id 5, through setPlaying) and a SongInfo (id
 * 7), each with its own flag bit, while invalidateAll sets a third bit that covers both.
 * executeBindings snapshots and clears the flags, updates only the views whose inputs changed, and
 * always runs the included layer's pending bindings. hasPendingBindings and invalidateAll also
 * reach into the included layer, which is marked as contained by this binding.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;
import app.adapter.ImageBindingAdapter;

public class ItemPlayQueueBinding extends PlayingCoverBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Four slots with no id map: slot 0 is the root ConstraintLayout, slot 1 the cover, slot 2
        // the title view, and the include inside slot 0 fills slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"layout_play_queue_playing_layer"}, new int[] {3}, new int[] {R.layout.layout_play_queue_playing_layer});
    }

    /**
     * Bit 0x1 marks playing, 0x2 the song and 0x4 an invalidateAll; all bits start set.
     */
    public long dirtyFlags = -1;
    public final FrameBaseBinding playingLayer;
    public final TextView titleView;

    public ItemPlayQueueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, null));
    }

    private ItemPlayQueueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.cover.setTag(null);
        this.playingLayer = (FrameBaseBinding) bindings[3];
        // mark this binding as the container of the included playing layer
        if(playingLayer != null) {
            setContainedBinding(playingLayer);
        }
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone matches both masks 0x5 and 0x6, so every view is rewritten. The
                // included layer is invalidated as well.
                dirtyFlags = 4;
        }
        playingLayer.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layer counts too, even when this binding's own flags are
        // zero.
        if (playingLayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        if (5 == variableId) {
            // Casts to Boolean and goes through setPlaying, so both paths set bit 0x1 and notify
            // id 5. A non-Boolean value throws ClassCastException.
            setPlaying(((java.lang.Boolean) variable));
            variableSet = true;
        }
        else if (7 == variableId) {
            // Only the song bit 0x2 is set, so the next pass updates the cover and title and
            // leaves the playing layer's visibility alone.
            this.songInfo = (SongInfo) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaying(java.lang.Boolean playing) {
        // Setting playing directly also marks bit 0x1 and schedules a rebind, just as
        // setVariable(5, ...) does.
        this.playing = playing;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Applies pending bindings and clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean playingBoolean = false;
        java.lang.Boolean playing = this.playing;
        java.lang.String songInfoTitle = null;
        com.lanrovex.music.logic.bean.SongInfo songInfo = this.songInfo;
        java.lang.String songInfoThumbnail = null;

        // safeUnbox turns a null Boolean into false, so when playing is unset the layer is hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read safeUnbox(playing)
                    playingBoolean = safeUnbox(playing);
        }
        // For example, setVariable(7, song) gives 0x2: 0x2 & 0x6 = 0x2, so the song is read, while
        // 0x2 & 0x5 = 0, so the visibility step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (songInfo != null) {
                    // read songInfo.thumbnail
                    songInfoThumbnail = songInfo.getThumbnail();
                    // read songInfo.title
                    songInfoTitle = songInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapter.loadImage(this.cover, songInfoThumbnail, "#FFD8D8D8");
            // The title goes through the library's TextViewBindingAdapter, and the cover uses the
            // app's image adapter with the fixed placeholder string.
            TextViewBindingAdapter.setText(this.titleView, songInfoTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is applied to the included layer's root view.
            ImageBindingAdapter.setVisible(this.playingLayer.getRoot(), playingBoolean);
        }
        // playingLayer's executeBindings is called on every pass, whatever flags were set.
        executeBindingsOn(playingLayer);
    }
    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

}
