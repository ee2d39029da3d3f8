package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.intlscapp.tymusic.R;

public class NorriNexBindingImpl extends NorriNexBaseBinding {

    public static final ViewDataBinding.d_2 includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // There are three slots. The root in slot 0 includes layout_home_plate_title as slot 1,
        // and fl_child_container is found by id as slot 2.
        includedLayouts = new ViewDataBinding.d_2(3);
        includedLayouts.a(0, new String[]{"layout_home_plate_title"}, new int[]{1}, new int[]{R.layout.layout_home_plate_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fl_child_container, 2);
    }

    public NorriNexBindingImpl(f_2 bindingComponent, View root) {
        Object[] res = l(bindingComponent, root, 3, includedLayouts, viewIds);
        // The local field count 1 covers plateTitle as field 0, handled in m.
        super(bindingComponent, root, 1, (LinearLayout) res[2], (SectionHeaderBaseBinding) res[1]);
        this.dirtyFlags = -1L;
        // link the included title binding back to this one
        ViewDataBinding plateTitle = this.plateTitle;
        if (plateTitle != null) {
            plateTitle.k = this;
        }
        ((LinearLayout) res[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public boolean h() {
        // Pending if either this binding or the included title has pending flags.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.plateTitle.h();
    }

    @Override
    public void i() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating this binding also invalidates the included title, so both rebind on the
        // next pass.
        this.plateTitle.i();
        p();
    }

    @Override
    public boolean s(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override 
    public boolean m(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePlateTitle((SectionHeaderBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePlateTitle(SectionHeaderBaseBinding plateTitle, int fieldId) {
        // Only fieldId 0 sets bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override 
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding has no view updates of its own, but e is still called on the included title
        // every pass.
        this.plateTitle.e();
    }
}
