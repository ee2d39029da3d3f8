/*
 * Binds one hot-word TextView from two inputs, each set through its own setter. setSelected sets
 * bit 0x1, setHotWords sets bit 0x2, and invalidateAll sets 0x4. executeBindings applies the
 * selected state when 0x1 or 0x4 is set, and the word text when 0x2 or 0x4 is set, so each setter
 * refreshes only its own part. setVariable refuses every id, so data arrives only through the
 * setters, which do not call notifyPropertyChanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.YtbSearchHotWordsInfo;

/**
 * Binding for item_search_keywords: one hot search word (its word shown), selected or not.
 */
public class ItemSearchKeywordsBinding extends SearchHotWordsItemBinding {

    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchKeywordsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemSearchKeywordsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The single view is both the root and hotWordText.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        ((TextView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public void setSelected(@Nullable Boolean value) {
        this.mSelected = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setHotWords(@Nullable YtbSearchHotWordsInfo value) {
        this.mHotWords = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null value clears the selected
            // state. With mask 0x5, a call to setHotWords alone gives 0x2 & 0x5 = 0, so the
            // selection is not reapplied.
            hotWordText.setSelected(safeUnbox(mSelected));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null mHotWords sets null text. Mask 0x6 means a call to setSelected alone (0x1)
            // leaves the text as it is.
            TextViewBindingAdapter.setText(hotWordText, mHotWords == null ? null : mHotWords.getWord());
        }
    }
}
