/*
 * Binds a title bar layout. The root LinearLayout is exposed as container, and the back button and
 * title TextView are found by id; all three are handed to ItemBindingBase. It has no variables or
 * observed fields, so dirtyFlags only records a pending rebind from invalidateAll until
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class TitleBarBinding2 extends ItemBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The back button takes slot 1 and the title slot 2; slot 0 is the root.
        viewIdMap.put(R.id.ib_back, 1);
        viewIdMap.put(R.id.tv_title, 2);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public TitleBarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (ImageButton) bindings[1]
              , (TextView) bindings[2]
              , (LinearLayout) bindings[0]
            );

        // Clears the binding tag on the root container now that it is mapped.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views depend on variables, so the pass only clears the flags.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
