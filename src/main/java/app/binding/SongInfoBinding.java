/*
 * Binds a song's intro text into a layout that also includes a title bar and a second included
 * layout. The constructor maps 4 slots, registers both included bindings as contained, tags the
 * root and invalidates. setSongInfo() stores the song and raises bit 0x2. executeBindings()
 * snapshots and clears the flags under the lock, writes the intro when bit 0x2 or 0x4 is set, then
 * runs both nested bindings.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

import app.text.TextBindingAdapter;

/**
 * Binding with four views: the root at 0, the intro text at 1, and included layouts at 2 and 3.
 */
public class SongInfoBinding extends SongInfoBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Flag bits: 0x1 title bar changed, 0x2 songInfo set, 0x4 set by invalidateAll().
     */
    public long mDirtyFlags = -1L;
    /**
     * Nested binding for the empty_song_intro include in slot 3. It is invalidated, checked and
     * executed together with this binding.
     */
    @NonNull
    public final FeedbackBaseBinding mboundView3;
    /**
     * Text view in slot 1 that shows the song's intro.
     */
    @NonNull
    public final TextView titleText;

    static {
        // The root at slot 0 includes include_common_title and empty_song_intro, which are bound
        // into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_common_title", "empty_song_intro"},
                new int[]{2, 3}, new int[]{R.layout.include_common_title, R.layout.empty_song_intro});
    }

    public SongInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private SongInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 matches the single case 0 in onFieldChange().
        super(bindingComponent, root, 1
                , (TitleBarBinding) bindings[2]
        );
        if (this.includedBinding != null) {
            // Marks the title bar binding as contained by this one, so it is handled together with
            // it.
            setContainedBinding(this.includedBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView3 = (FeedbackBaseBinding) bindings[3];
        if (mboundView3 != null) {
            setContainedBinding(mboundView3);
        }
        titleText = (TextView) bindings[1];
        // Clearing the tag leaves the root as the only view tagged with this binding.
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change flagged during the rest of
        // this method triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songInfoTitle = null;
        SongInfo songInfo = mSongInfo;

        // Refresh the intro only when songInfo changed or invalidateAll() ran. A null songInfo
        // passes a null
        // intro to setText.
        if ((dirtyFlags & 0x6L) != 0) {


                // Example: after setSongInfo(), 0x2 & 0x6 = 0x2, so the intro is read. After a
                // title bar change alone, 0x1 & 0x6 = 0, so the text is left as is.
                if (songInfo != null) {
                    // read songInfo.intro
                    songInfoTitle = songInfo.getIntro();
                }
        }
        // Same mask as the check above, so the view is written only when the intro was recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.titleText, songInfoTitle);
        }
        // Both included bindings get their pending work run after this layout's own update.
        executeBindingsOn(this.includedBinding);
        executeBindingsOn(mboundView3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this binding.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls within the 0x6 mask, so the next executeBindings() rewrites the intro
            // text.
            mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated too, so a full rebind covers all three layouts.
        includedBinding.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the title bar binding, is observed, matching the field count
                // of 1 passed to the constructor.
                TitleBarBinding includeTitleBar = (TitleBarBinding) object;
                if (fieldId == 0) {

                    synchronized (this) {
                        // Bit 0x1 is outside the 0x6 mask in executeBindings(), so this change
                        // alone does not rewrite the intro.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 15:
                // Id 15 is the only accepted variable. A value of the wrong type throws
                // ClassCastException at the cast; any other id returns false.
                setSongInfo((SongInfo) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setSongInfo(@Nullable SongInfo songInfo) {
        this.mSongInfo = songInfo;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 15 that the song changed.
        notifyPropertyChanged(15);

        // Schedules executeBindings(), which applies the 0x2 bit set above.
        requestRebind();
    }
}
