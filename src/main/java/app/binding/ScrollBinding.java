package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.intlscapp.tymusic.R;

/**
 * Binding for a single view, the NestedScrollView root at index 0.
 */
public class ScrollBinding extends BaseBinding {

    /**
     * -1 starts with every flag dirty until i() or d() resets it.
     */
    public long mDirtyFlags = -1L;

    public ScrollBinding(@NonNull androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, l(bindingComponent, root, 1, null, null));
    }

    private ScrollBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public void d() {
        synchronized (this) {
            // No bound expressions, so clearing the flags completes d().
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            mDirtyFlags = 1;

        }
        p();
    }

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean s(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
