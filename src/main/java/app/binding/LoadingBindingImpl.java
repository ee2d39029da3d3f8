package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.f_2;

import com.intlscapp.tymusic.R;

public class LoadingBindingImpl extends EmptyStateBindingBase {

    /**
     * Slot 1 is the ProgressBar passed up to the base. Slot 0, the FrameLayout root, is kept as
     * animationContainer.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final FrameLayout animationContainer;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.animation_view, 1);
    }

    public LoadingBindingImpl(f_2 bindingComponent, View root) {
        Object[] res = l(bindingComponent, root, 2, null, viewIds);
        super(bindingComponent, root, 0, (ProgressBar) res[1]);
        // i() overwrites this at once and leaves bit 1 set.
        this.dirtyFlags = -1L;
        this.animationContainer = (FrameLayout) res[0];
        this.animationContainer.setTag(null);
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
