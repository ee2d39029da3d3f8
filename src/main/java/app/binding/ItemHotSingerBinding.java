/*
 * Binds one singer row by loading the cover image and setting the name from a SingerInfo.
 * setVariable or setSinger stores the singer, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings copies and clears the flags under the lock,
 * then updates both views when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SingerInfo;
import app.adapter.ImageBindingAdapter;

/**
 * Binding for item_hot_singer: a hot singer with cover and name.
 */
public class ItemHotSingerBinding extends SingerHeaderBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root row, and these ids fill slots 1 and 2, which the constructor casts to
        // the cover and name views.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemHotSingerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemHotSingerBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit, including the all-ones starting value, with the
            // full-rebind bit 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 7 is accepted. A non-null value that is not a SingerInfo makes the cast throw
        // ClassCastException.
        if (7 == variableId) {
            setSinger((SingerInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSinger(@Nullable SingerInfo value) {
        this.mSinger = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // Mask 0x3 covers both bits, so a new singer or a full invalidation redraws both views.
        // For example, after only setSinger the flags hold 0x1, and 0x1 & 0x3 is nonzero. A null
        // singer binds a null image address and null text.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImageWithPlaceholder(coverImage, mSinger == null ? null : mSinger.getThumbnail(), "#FFD8D8D8");
            TextViewBindingAdapter.setText(titleText, mSinger == null ? null : mSinger.getName());
        }
    }
}
