/*
 * Concrete binding for a scrollable feedback layout with no bound expressions. The public
 * constructor maps the views into a two-slot array and passes the feedback text up to
 * BindingBaseWithTitle. It then tags the root with this binding and marks it dirty. The binding
 * methods only set or clear the dirty flags.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.intlscapp.tymusic.R;

public class FeedbackBinding extends BindingBaseWithTitle {

    /**
     * Maps the feedback text view's id to slot 1 of the array that mapBindings fills; slot 0 is
     * the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every flag dirty until invalidateAll() or executeBindings() resets it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_feedback, 1);
    }

    public FeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 2 views, with the NestedScrollView
        // root at index 0 and the feedback text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root links the view back to its
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This layout has no bound expressions, so clearing the flags is all executeBindings()
            // does.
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
            // A non-zero value makes hasPendingBindings() return true until the next
            // executeBindings() clears it.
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
        // Accepts any variable id without storing it, so every set reports success.
        return true;
    }
}
