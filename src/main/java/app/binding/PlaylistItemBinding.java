package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;

import adapters.TextBindingAdapter;
import images.ImageBindingAdapter;

/**
 * Three views: the root at 0, the image at 1 and the title at 2.
 */
public class PlaylistItemBinding extends AdItemBaseBinding {

    /**
     * Flag bits: 0x1 ad content set through id 7, 0x2 set by i().
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView titleText;

    public PlaylistItemBinding(@NonNull androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, l(bindingComponent, root, 3, null, null));
    }

    private PlaylistItemBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1]);
        adPlaceholder.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The cast throws if mAdContent holds something other than a PlaylistInfo.
        PlaylistInfo playlistInfo = (PlaylistInfo) mAdContent;
        java.lang.String playlistInfoTitle = null;
        java.lang.String playlistInfoThumbnail = null;

        // Refresh when the content changed or i() ran. A null playlistInfo passes null for both
        // the thumbnail and the title.
        if ((dirtyFlags & 0x3L) != 0) {


                if (playlistInfo != null) {
                    // read playlistInfo.thumbnail
                    playlistInfoThumbnail = playlistInfo.getThumbnail();
                    // read playlistInfo.title
                    playlistInfoTitle = playlistInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image and title are set together, so both always come from the same playlistInfo.
            ImageBindingAdapter.setImageUrl((ShapeableImageView) this.adPlaceholder, playlistInfoThumbnail, "#FFD8D8D8");
            TextBindingAdapter.setText(this.titleText, playlistInfoTitle);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        p();
    }

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean s(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 7 is the only variable accepted; every other id returns false.
            case 7:
                this.mAdContent = (PlaylistInfo) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                c(7);

                p();
                return true;
            default:
                return false;
        }
    }
}
