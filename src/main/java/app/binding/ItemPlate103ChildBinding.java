/*
 * Binds a plate card with a thumbnail and a plate name inside a LinearLayout, from a HomeDataInfo
 * set as variable 7 into the base class's adContent field. The image and text views are fields of
 * this class, and the root layout goes to the base class as adPlaceholder. setVariable and
 * invalidateAll mark flag bits and request a rebind. executeBindings takes and clears the flags
 * under the lock, reads the thumbnail and plate name, and writes them through the image and text
 * adapters.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.HomeDataInfo;

import app.adapter.ImageBindingAdapter;
import app.text.TextBindingAdapter;

/**
 * Bits: 0x1 means adContent was set through variable id 7, and 0x2 means invalidateAll. Mask 0x3
 * rebinds on either.
 */
public class ItemPlate103ChildBinding extends AdItemBaseBinding {

    // views
    @NonNull
    public final ShapeableImageView thumbImage;
    @NonNull
    public final TextView plateNameText;

    // dirty flag
    public long dirtyFlags = -1L;

    public ItemPlate103ChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no includes or id map: slot 0 is the root LinearLayout, slot 1 the
        // thumbnail, and slot 2 the plate name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPlate103ChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (LinearLayout) bindings[0]
            );

        // The views are assigned here because the base constructor takes only the root layout.
        this.thumbImage = (ShapeableImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.plateNameText = (TextView) bindings[2];
        this.plateNameText.setTag(null);
        ((LinearLayout) adPlaceholder)
            .setTag(null);
        // Registers this binding on the root so the library can look it up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags. Losing a pending 0x1 here does not matter, because both bits run
            // the same code.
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
        if (7 == variableId) {
            // Null is stored. A value that is not a HomeDataInfo throws ClassCastException before
            // any flag changes, and unknown ids return false.
            this.adContent = (HomeDataInfo) variable;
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
            // Copy and clear under the lock so that bits set during this pass are kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String adContentPlateName = null;
        String adContentThumbnail = null;
        HomeDataInfo adContent = (HomeDataInfo) this.adContent;

        // A null adContent leaves both values null, and they are still applied below. For
        // example, invalidateAll gives 0x2, and 0x2 & 0x3 = 0x2, so both views rebind.
        if ((dirtyFlags & 0x3L) != 0 && adContent != null) {
            adContentThumbnail = adContent.getThumbnail();
            adContentPlateName = adContent.getPlateName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written only when a bit in mask 0x3 was set.
            ImageBindingAdapter.loadImage(this.thumbImage, adContentThumbnail, "#FFD8D8D8");
            TextBindingAdapter.setText(this.plateNameText, adContentPlateName);
        }
    }
}
