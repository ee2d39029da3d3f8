/*
 * Binds a countdown layout whose root FrameLayout sits in slot 0 and whose countdown TextView sits
 * in slot 1. The constructor hands both views to ContainerBinding, clears the container's tag,
 * registers on the root and requests a first rebind. executeBindings never writes a view, so the
 * countdown text is left to whatever code holds the TextView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class CountdownBinding extends ContainerBinding {

    /**
     * Maps R.id.tv_countdown_time to slot 1 of the array from mapBindings.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_countdown_time, 1);
    }

    public CountdownBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 covers slot 0 for the root and slot 1 for the countdown text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private CountdownBinding(DataBindingComponent bindingComponent, View root, Object[] res) {
        super(bindingComponent, root, 0, (FrameLayout) res[0], (TextView) res[1]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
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
        return true;
    }

    @Override 
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so this never reports a change.
        return false;
    }

    @Override 
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
