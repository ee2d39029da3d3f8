/*
 * Binds a layout whose one mapped view is a RecyclerView root, exposed as list through
 * RecyclerBindingBase2, and it has no variables or observed fields. dirtyFlags only records a
 * pending rebind from invalidateAll until executeBindings clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.intlscapp.tymusic.R;

public class RecyclerListBinding2 extends RecyclerBindingBase2 {

    // dirty flag
    public long dirtyFlags = -1L;

    public RecyclerListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the super call because the view must reach the base constructor;
        // slot 0 of its one-entry array is the RecyclerView.
        super(bindingComponent, root, 0
              , (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );

        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
