package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;

import com.intlscapp.tymusic.R;

public class ConstraintContainerBinding extends BindingBaseWithTitle {

    public long dirtyFlags;

    public ConstraintContainerBinding(f_2 bindingComponent, View root) {
        // With no viewIds, only slot 0 (the ConstraintLayout root) is located, so the array size
        // is 1.
        Object[] res = l(bindingComponent, root, 1, null, null);
        super(bindingComponent, root, 0);
        // i() overwrites this and sets bit 1 alone.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) res[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        p();
    }

    @Override
    public boolean s(int variableId, Object variable) {
        return true;
    }

    @Override 
    public boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override 
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
