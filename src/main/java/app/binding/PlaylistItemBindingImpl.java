/*
 * Binds one PlaylistInfo into a playlist item. setPlaylist stores the value and raises a dirty
 * bit; executeBindings later reads thumbnail, title and intro into an image view and two text
 * views. An included title bar binding is registered as a child, so its changes mark this binding
 * dirty, and every pass also runs the child's bindings. The only state shared between setters and
 * the binding pass is the mDirtyFlags bit set, which is read and written under the object lock.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;

import app.adapter.ImageBindingAdapter;
import app.text.TextBindingAdapter;

public class PlaylistItemBindingImpl extends PlaylistItemBinding3  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    static {
        // The view array has five slots. The include placed under the root (index 0) is bound into
        // slot 4 and becomes commonTitle.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {4},
            new int[] {R.layout.include_common_title});
    }
    // views
    @NonNull
    public final ShapeableImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public PlaylistItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed. The root and slots 1 to 3 are located through the layout's binding
        // tags, and slot 4 is filled from the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private PlaylistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. That one observed slot, index 0, is the title bar, and
        // onFieldChange routes it to onChangeCommonTitle.
        super(bindingComponent, root, 1
            , (app.binding.TitleBarBinding) bindings[4]
            );
        // Registering the child lets its changes reach this binding as local field 0.
        setContainedBinding(this.commonTitle);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, replacing the all-ones start value. Because 0x4 & 0x6 is
                // nonzero, the next pass writes all three views even if no playlist was ever set;
                // they get null values.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its views are refreshed in the same pass through
        // executeBindingsOn.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child also counts, so a caller waiting on this binding waits for
        // the title bar too.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This id must match the one sent by notifyPropertyChanged in setPlaylist. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (12 == variableId) {
            setPlaylist((com.lanrovex.music.logic.bean.PlaylistInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaylist(@Nullable PlaylistInfo playlist) {
        // The field is written before the bit is raised, so a pass that sees the bit also sees the
        // new value. For example, flags of 0 become 0x2, and the next pass rebinds the three
        // views.
        this.mPlaylist = playlist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCommonTitle((app.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(app.binding.TitleBarBinding CommonTitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a title bar change. It lies outside mask 0x6, so it never
                    // reloads the playlist views on its own.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs after this point
            // raises fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playlistThumbnail = null;
        java.lang.String playlistTitle = null;
        java.lang.String playlistIntro = null;

        com.lanrovex.music.logic.bean.PlaylistInfo playlist = mPlaylist;
        // Mask 0x6 covers the playlist bit and the full-invalidate bit. With flags of 0x1 only,
        // 0x1 & 0x6 = 0, so the reads and view updates are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null playlist leaves all three strings null. They are still pushed to the
                // views below, clearing them.
                if (playlist != null) {
                    // read playlist.thumbnail
                    playlistThumbnail = playlist.getThumbnail();
                    // read playlist.title
                    playlistTitle = playlist.getTitle();
                    // read playlist.intro
                    playlistIntro = playlist.getIntro();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The default cover drawable is passed along with the thumbnail for the image adapter
            // to use.
            ImageBindingAdapter.loadImage(this.mboundView1, playlistThumbnail, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.image_cover_default));
            TextBindingAdapter.setText(this.mboundView2, playlistTitle);
            TextBindingAdapter.setText(this.mboundView3, playlistIntro);
        }
        // Runs on every pass regardless of the flags, so title bar changes apply even when the
        // playlist views are skipped.
        executeBindingsOn(commonTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): playlist
        flag 2 (0x4L): null
    flag mapping end*/
}
