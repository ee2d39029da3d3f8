/*
 * Binds the user message layout, which only includes a common title bar and an empty-message
 * layout and has no variables of its own. The constructor hands the title include to the base
 * class, keeps the empty-message include here, and registers each one that is present as a
 * contained binding. Invalidating, checking for pending work and executing bindings all reach both
 * includes as well.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;

public class FragmentUserMessageBinding extends CommonTitleHolderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit in the root LinearLayout in slot 0, filling slots 1 and 2 of the
        // three-slot array. No view ids are mapped.
        sIncludes.setIncludes(0, new String[]{"include_common_title", "empty_message"}, new int[]{1, 2}, new int[]{R.layout.include_common_title, R.layout.empty_message});
    }

    public long mDirtyFlags = -1L;
    public final BaseBinding2 emptyMessage;

    public FragmentUserMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FragmentUserMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title include, which onFieldChange sees as
        // id 0.
        super(bindingComponent, root, 1, (TitleBarBinding) bindings[1]
            );
        if (this.includedTitle != null) {
            setContainedBinding(this.includedTitle);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.emptyMessage = (BaseBinding2) bindings[2];
        if (this.emptyMessage != null) {
            setContainedBinding(this.emptyMessage);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the flags without reading them, because both includes run their own bindings
        // whatever bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTitle);
        executeBindingsOn(emptyMessage);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        if (emptyMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind. 0x1 is set only when the whole title include changes,
            // through onChangeIncludedTitle.
            mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        emptyMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(TitleBarBinding IncludedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true, but stores nothing.
        return true;
    }
}
