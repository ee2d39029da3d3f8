package app.binding;

import com.intlscapp.tymusic.R;

public class SectionHeaderBinding extends SectionHeaderBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the title text and slot 2 the see-all container. The constructor passes them
        // to the base in container, title order. Slot 0 is the root, hence array length 3.
        sViewsWithIds.put(R.id.tv_plate_name, 1);
        sViewsWithIds.put(R.id.ll_see_all, 2);
    }

    public SectionHeaderBinding(androidx.databinding.f_2 bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.l(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SectionHeaderBinding(androidx.databinding.f_2 bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // Every variable id is accepted and ignored, and d() binds nothing.
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
