/*
 * Binds one TextView to a gender filter, showing the filter's label and whether it is selected.
 * setVariable with id 7 stores the filter in the inherited mFollowListener field and sets bit 0x4.
 * setFollowing stores the selected value and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings applies the selection on 0x1 or 0x2 and the label on 0x4 or 0x2, so the full bit
 * 0x2 is shared by both masks.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.intlscapp.tymusic.R;

/**
 * Binding for item_singer_filter: one gender filter, selected while it is the one that applies.
 */
public class ItemSingerFilterBinding extends FollowStateBinding {

    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSingerFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemSingerFilterBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        ((TextView) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the stored filter and the flags unchanged.
        if (7 == variableId) {
            // A non-null value of another type throws ClassCastException before any flag is set.
            this.mFollowListener = (com.lanrovex.music.page.singer.SingerFragment.GenderFilter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setFollowing(@Nullable Boolean value) {
        // Unlike setVariable, this setter calls no notifyPropertyChanged.
        this.mFollowing = value;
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
        // Mask 0x3 joins bit 0x1 with the full bit 0x2. A call to setVariable alone gives 0x4 &
        // 0x3 = 0, so the selection is not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps a null mFollowing to false, which clears the selected state.
            followText.setSelected(safeUnbox(mFollowing));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null filter sets null text. Mask 0x6 means a call to setFollowing alone (0x1)
            // leaves the label as it is.
            TextViewBindingAdapter.setText(followText, mFollowListener == null ? null : mFollowListener.getLabel());
        }
    }
}
