package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.intlscapp.tymusic.R;

/**
 * Binding with two views: the NestedScrollView root at index 0 and tv_feedback at index 1.
 */
public class FeedbackBinding extends BindingBaseWithTitle {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every flag dirty until i() or d() resets it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_feedback, 1);
    }

    public FeedbackBinding(@NonNull androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, l(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FeedbackBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public void d() {
        synchronized (this) {
            // This layout has no bound expressions, so clearing the flags is all d() does.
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
        // Accepts any variable id; nothing is stored.
        return true;
    }
}
