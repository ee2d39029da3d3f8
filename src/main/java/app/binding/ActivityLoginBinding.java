/*
 * Holds the views of activity_login in typed fields. The public constructor has mapBindings walk
 * the tree once into four slots: 0 is the root, 1 the included title bar's binding, and 2 and 3
 * the sign-in row and its text. The private constructor hands these slots to the superclass. With
 * no layout variables, a pass only clears its flag and runs the title bar's own pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.tymusic.R;

/**
 * Binding for activity_login: the common title bar, the sign-in row and its text.
 */
public class ActivityLoginBinding extends ContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0 is the parent of the include, whose view is bound into slot 1 with its own
        // binding class.
        sIncludes.setIncludes(0, new String[] {"include_common_title"},
                new int[] {1}, new int[] {R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_google_login, 2);
        sViewsWithIds.put(R.id.tv_google_login, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1,
                (TitleBarBinding) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[3]);
        // Making the title bar a contained binding sends its rebind requests through this binding.
        setContainedBinding((TitleBarBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit. The field starts at -1, so the binding reads as pending even
            // before this runs.
            mDirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar is bound inside this pass, after this binding's flag is cleared under the
        // lock.
        executeBindingsOn(titleBar);
    }
}
