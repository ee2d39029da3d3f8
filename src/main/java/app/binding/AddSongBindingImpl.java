/*
 * Binds a layout whose root is a NestedScrollView holding one tracked TextView, with no data
 * variables. The constructor lets mapBindings locate the views, passes the TextView to the base
 * class and calls invalidateAll. executeBindings then only clears the dirty flag, since nothing
 * here is bound from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class AddSongBindingImpl extends EmptyStateBindingBase {

    /**
     * Maps the view id tv_add_song to slot 1 of the array that mapBindings fills; slot 0 is the
     * tagged root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_add_song, 1);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 1.
     */
    public long dirtyFlags = -1L;

    public AddSongBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 2 slots: the root scroll view lands at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Takes the views that mapBindings found, so the layout is only walked once
    private AddSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no binding expressions, running the bindings only marks the state clean, so
            // hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
