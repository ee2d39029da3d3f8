/*
 * Binds the shared title bar, a back button and title text inside a LinearLayout, with no
 * variables and no observed fields. Its dirty flags only record whether a rebind is pending:
 * invalidateAll sets them and requests a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether they are non-zero.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intlscapp.tymusic.R;

public class IncludeCommonTitleBinding extends TitleBarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 starts with every flag dirty until invalidateAll() or executeBindings() resets it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout, so three slots cover the back button in slot 1 and the title
        // in slot 2.
        sViewsWithIds.put(R.id.ib_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public IncludeCommonTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IncludeCommonTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[1], (android.widget.TextView) bindings[2], (LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 1 is enough to make hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 1;

        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, although nothing is stored.
        return true;
    }
}
