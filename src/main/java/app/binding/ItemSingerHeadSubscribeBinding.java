/*
 * Binds a SingerInfo, held in the base class's adContent field, to an avatar image and a name text
 * inside a LinearLayout root. In setVariable, id 7 stores the singer and sets bit 0x1, while
 * invalidateAll() sets 0x2, and each then requests a rebind. executeBindings() snapshots and
 * clears the bits. When either bit was set, it loads the thumbnail and the name, using null for
 * both when the singer is null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SingerInfo;

import app.text.TextBindingAdapter;
import app.adapter.ImageBindingAdapter;

public class ItemSingerHeadSubscribeBinding extends AdItemBaseBinding {

    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 0x2.
     */
    public long dirtyFlags = -1L;
    public final ShapeableImageView avatarImage;
    public final TextView nameText;

    public ItemSingerHeadSubscribeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gives 3 slots: slot 0 is the LinearLayout root, slot 1 the avatar and slot 2
        // the name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped once by the public constructor
    private ItemSingerHeadSubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (LinearLayout) views[0]);
        this.avatarImage = (ShapeableImageView) views[1];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) views[2];
        this.nameText.setTag(null);
        ((LinearLayout) adPlaceholder).setTag(null);
        // Keys this binding on its root view under R.id.dataBinding, then queues the first full
        // bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock, so a change made during binding survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The cast expects adContent to hold a SingerInfo, the type setVariable stores there.
        SingerInfo singer = (SingerInfo) adContent;
        // Bit 0x1 comes from setVariable and 0x2 from invalidateAll(); either one triggers a rebind.
        long singerDirty = dirtyFlags & 0x3L;
        String singerThumbnail;
        String singerName;

        if (singerDirty != 0L && singer != null) {
            singerThumbnail = singer.getThumbnail();
            singerName = singer.getName();
        } else {
            // Null strings still reach the views below, so a null singer blanks a row that showed
            // an earlier singer.
            singerThumbnail = null;
            singerName = null;
        }
        if (singerDirty != 0L) {
            ImageBindingAdapter.loadImage(avatarImage, singerThumbnail, null);
            TextBindingAdapter.setText(nameText, singerName);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet;
        if (7 == variableId) {
            // A value of another type fails this cast with ClassCastException before any flag is
            // set.
            adContent = (SingerInfo) object;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
