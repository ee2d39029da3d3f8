/*
 * Binds a layout whose one mapped view is a FrameLayout root and which has no variables or
 * observed fields. The public constructor maps that view from the root. The private constructor
 * stores it, registers this binding on the root and schedules the first bind. dirtyFlags records
 * that a rebind is pending from invalidateAll until executeBindings clears it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class FrameBinding2 extends FrameBaseBinding {

    // views
    @NonNull
    public final FrameLayout frameLayout;

    // dirty flag
    public long dirtyFlags = -1L;

    public FrameBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a one-slot array from root; slot 0 holds the FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the binding tag left on the view now that it is mapped.
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit and requests the first bind.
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
        // Accepts any variable id and stores nothing, so the result is true even for unknown ids.
        boolean variableSet = true;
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
