package app.binding;

import com.intlscapp.tymusic.R;

/**
 * Binding with no bound variables. mDirtyFlags only records that a rebind is pending.
 */
public class FeedbackBinding2 extends FeedbackBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the feedback text and slot 0 the NestedScrollView root, so the array length
        // passed below is 2.
        sViewsWithIds.put(R.id.tv_feedback, 1);
    }

    public FeedbackBinding2(androidx.databinding.f_2 bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.l(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FeedbackBinding2(androidx.databinding.f_2 bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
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
                mDirtyFlags = 1;
        }
        p();
    }

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean s(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
