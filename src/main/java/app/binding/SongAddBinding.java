package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

import app.adapter.ImageBindingAdapter;

/**
 * Row binding for a SongInfo held in mItem. Bit 0x1 is set when variable 7 is assigned and 0x2 by
 * i(). d() rebinds when either is set.
 */
public class SongAddBinding extends BaseListBinding  {

    public final ShapeableImageView thumbImage;
    public final TextView titleText;

    public SongAddBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 4, null, null));
    }
    private SongAddBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes leadingView in the base class, slot 1 the thumbnail and slot 2 the title.
        // Slot 0 is the root row, so the array length is 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        ((ImageView) this.leadingView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.thumbImage = (ShapeableImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, then bind outside it, so bits set meanwhile stay
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongInfo song = (SongInfo) this.mItem;
        boolean songIsAddPlaylist = false;
        String songThumbnail = null;
        String songTitle = null;
        Drawable addIcon = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no song, the thumbnail and title are bound as null and the not-added icon is
            // chosen.
            if (song != null) {
                songThumbnail = song.getThumbnail();
                songTitle = song.getTitle();
                songIsAddPlaylist = song.isAddPlaylist();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= songIsAddPlaylist ? 0x8L : 0x4L;
            }
            // read song.isAddPlaylist ? @drawable/icon_add_songs_added : @drawable/icon_add_songs_add
            addIcon = g.a_2.b(((ImageView) leadingView).getContext(),
                    songIsAddPlaylist ? R.drawable.icon_add_songs_added : R.drawable.icon_add_songs_add);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ((ImageView) leadingView).setImageDrawable(addIcon);
            ImageBindingAdapter.loadImageWithColor(thumbImage, songThumbnail, "#FFD8D8D8");
            p0.a_2.a(titleText, songTitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean s(int variableId, Object variable) {
        // Only variable id 7 is accepted. A non-null value that is not a SongInfo makes the cast
        // throw.
        if (7 == variableId) {
            mItem = (SongInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            c(7);
            p();
            return true;
        }
        return false;
    }

    @Override
    public void i() {
        synchronized(this) {
                // Replaces any pending bits, including the all-ones starting value, with the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        p();
    }
    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
