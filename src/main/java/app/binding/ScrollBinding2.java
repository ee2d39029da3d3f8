package app.binding;

import com.intlscapp.tymusic.R;

/**
 * Binding with no bound variables and no views besides the NestedScrollView root, which is slot 0
 * of a one-element array.
 */
public class ScrollBinding2 extends BindingBaseWithTitle  {

    public ScrollBinding2(androidx.databinding.f_2 bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.l(bindingComponent, root, 1, null, null));
    }
    private ScrollBinding2(androidx.databinding.f_2 bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public void d() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        p();
    }

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean s(int variableId, Object variable) {
        // Every variable id is accepted and ignored. d() only clears the bit that i() sets.
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
