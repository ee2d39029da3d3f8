/*
 * Concrete binding for a layout whose root is a NestedScrollView and which has no bound
 * expressions. The constructor maps only the root, tags it with this binding and calls
 * invalidateAll(). After that, the binding methods only raise or clear mDirtyFlags under the
 * object's lock.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.intlscapp.tymusic.R;

public class ScrollBinding extends BaseBinding {

    /**
     * -1 starts with every flag dirty until invalidateAll() or executeBindings() resets it.
     */
    public long mDirtyFlags = -1L;

    public ScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 with no includes and no id map gives an array holding just the root at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root links the view back to this
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound expressions, so clearing the flags completes executeBindings().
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
            // Any non-zero value makes hasPendingBindings() report true until executeBindings()
            // resets it to 0.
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
        // Returns true for any variable id without storing the value.
        return true;
    }
}
