/*
 * Holds the views of fragment_feedback. mapBindings fills four slots: 0 is the root, 1 the
 * included title bar's binding, 2 the text input and 3 the submit button. The superclass takes
 * them in its own order, input first, so the slot numbers and the argument order differ. A pass
 * has no expressions of its own and only forwards to the bar's binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.page.view.StatusTextView;

/**
 * Binding for fragment_feedback: the common title bar, the text input and the submit button.
 */
public class FragmentFeedbackBinding extends SearchInputBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots in all; include_common_title, under root slot 0, lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_common_title"},
                new int[] {1}, new int[] {R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field is reserved; onFieldChange ignores it.
        super(bindingComponent, root, 1,
                (EditText) bindings[2],
                (TitleBarBinding) bindings[1],
                (StatusTextView) bindings[3]);
        // As a contained binding, the bar sends its rebind requests through this binding.
        setContainedBinding((TitleBarBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The bar is also invalidated, so the next pass redoes both bindings.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar alone is enough to report true.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused; the layout declares none.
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
        // The bar's bindings run inside this pass, after the local flag is cleared.
        executeBindingsOn(includedBar);
    }
}
