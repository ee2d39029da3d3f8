package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.f_2;

import com.intlscapp.tymusic.R;

public class CountdownBinding extends ContainerBinding {

    /**
     * Slot 0 is the FrameLayout root, passed as container, and slot 1 is the countdown TextView.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_countdown_time, 1);
    }

    public CountdownBinding(f_2 bindingComponent, View root) {
        // The size 2 covers slots 0 and 1.
        Object[] res = l(bindingComponent, root, 2, null, viewIds);
        super(bindingComponent, root, 0, (FrameLayout) res[0], (TextView) res[1]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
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
