/*
 * Binds a header text that shows a song count. Variable 7 stores a PlaylistSongSizeHeadInfo in the
 * inherited content field, sets bit 0x1 and requests a rebind. executeBindings formats the info's
 * format string with its song list size and writes the result into sizeText. invalidateAll sets
 * bit 0x2, so the first pass writes the text as well.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo;

import app.text.TextBindingAdapter;

public class SongSizeHeadBinding extends EmptyStateBindingBase {

    // views
    @NonNull
    public final TextView sizeText;

    // dirty flag
    public long dirtyFlags = -1L;

    public SongSizeHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SongSizeHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        this.sizeText = (TextView) bindings[0];
        this.sizeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is kept apart from the content bit 0x1; both fall inside the 0x3 mask that
            // executeBindings checks.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 7 returns false and changes nothing; passing a different type makes
        // the cast throw ClassCastException.
        if (7 == variableId) {
            this.content = (PlaylistSongSizeHeadInfo) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the pass is
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String sizeTextStringformatContentFormatStringMContentSongListSize = null;
        String contentFormatString = null;
        int contentSongListSize = 0;
        PlaylistSongSizeHeadInfo content = (PlaylistSongSizeHeadInfo) this.content;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null content the format string stays null and the count stays 0.
            if (content != null) {
                contentSongListSize = content.getSongListSize();
                contentFormatString = content.getFormatString();
            }
            // Example: the format "%d songs" with a list size of 12 gives "12 songs".
            sizeTextStringformatContentFormatStringMContentSongListSize = String.format(contentFormatString, contentSongListSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written only when bit 0x1 or 0x2 was set, using the value computed
            // above.
            TextBindingAdapter.setText(this.sizeText, sizeTextStringformatContentFormatStringMContentSongListSize);
        }
    }
}
