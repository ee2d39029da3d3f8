/*
 * Shows one song as a cover image and a title. A song reaches the binding through setVariable with
 * id 7, which marks it dirty and schedules a rebind. executeBindings then loads the thumbnail with
 * a colour string as the placeholder and sets the title. The constructor's invalidateAll makes the
 * first pass run before any song is set, so both adapters receive null. The flag is swapped under
 * the instance lock, which setVariable, invalidateAll and hasPendingBindings also take.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;
import app.adapter.ImageBindingAdapter;
import app.text.TextBindingAdapter;

/**
 * Binding for item_playlist_video: a video row of a playlist, showing its song's (variable 7)
 * cover and title. Bits: 0x1 means a song was set, 0x2 a full invalidate.
 */
public class ItemPlaylistVideoBinding extends ViewDataBinding {

    public final ImageView coverImage;
    public final TextView titleText;
    /**
     * Public, but assigning it directly sets no dirty bit, so no rebind follows.
     */
    public SongInfo mSong;
    private long mDirtyFlags = -1L;

    public ItemPlaylistVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPlaylistVideoBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        coverImage = (ImageView) bindings[1];
        coverImage.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id leaves mSong and the flags untouched.
        if (7 != variableId) {
            return false;
        }
        // A non-null value that is not a SongInfo throws ClassCastException before any flag is
        // set.
        mSong = (SongInfo) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the thumbnail and the title come from the same object, even if mSong is
        // replaced during the pass.
        SongInfo song = mSong;
        // Either bit refreshes both views. For example, after only setVariable the flag is 0x1,
        // and 0x1 & 0x3 = 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(coverImage, song == null ? null : song.getThumbnail(), "#FFD8D8D8");
            TextBindingAdapter.setText(titleText, song == null ? null : song.getTitle());
        }
    }
}
