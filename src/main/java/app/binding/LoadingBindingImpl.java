/*
 * Binds a loading layout: the root FrameLayout in slot 0 is kept as animationContainer, and the
 * view with R.id.animation_view in slot 1 goes to EmptyStateBindingBase as a ProgressBar. The
 * constructor clears the root's tag, registers this binding on the root and requests a first
 * rebind. There are no variables or observed fields, and executeBindings only clears the flags, so
 * the progress view's state is never driven from here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class LoadingBindingImpl extends EmptyStateBindingBase {

    /**
     * Maps R.id.animation_view to slot 1, and slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final FrameLayout animationContainer;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.animation_view, 1);
    }

    public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] res) {
        // The local field count 0 means no observable is ever registered.
        super(bindingComponent, root, 0, (ProgressBar) res[1]);
        // invalidateAll() overwrites this at once and leaves bit 1 set.
        this.dirtyFlags = -1L;
        // The root is kept as a field so its tag can be cleared on the next line.
        this.animationContainer = (FrameLayout) res[0];
        this.animationContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override 
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, this never reports a change.
        return false;
    }

    @Override 
    public void executeBindings() {
        synchronized (this) {
            // Only the flags are reset, and no view is touched.
            this.dirtyFlags = 0;
        }
    }
}
