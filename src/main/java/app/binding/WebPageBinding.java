/*
 * Binds a web page layout with a LinearLayout root. The root includes a common title layout (slot
 * 1) and holds a ProgressBar (slot 2) and a FrameLayout container (slot 3), both found by id. The
 * included TitleBarBinding is passed to LoadingStateBindingBase as stateView and observed as local
 * field 0, and a change in it sets bit 0x1. invalidateAll, hasPendingBindings and executeBindings
 * all forward to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;

public class WebPageBinding extends LoadingStateBindingBase {

    /**
     * setIncludes on slot 0 says the root holds the title layout, which fills slot 1 of the four
     * slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    static {
        sIncludes.setIncludes(0
            , new String[] {"include_common_title"}
            , new int[] {1}
            , new int[] {R.layout.include_common_title});
    }
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.pb_loading, 2);
        viewIdMap.put(R.id.fl_web_container, 3);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public WebPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewIdMap));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot for stateView, which onFieldChange
        // matches as id 0.
        super(bindingComponent, root, 1
              , (FrameLayout) bindings[3]
              , (TitleBarBinding) bindings[1]
              , (ProgressBar) bindings[2]
            );

        // Links the included title binding to this one as its container.
        setContainedBinding(stateView);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidate and is kept apart from the stateView change bit 0x1.
            dirtyFlags = 0x2L;
        }
        stateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending for the page.
        if (stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Only local field 0 exists; any other id returns false.
            return onChangeStateView((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateView(TitleBarBinding StateView, int fieldId) {
        switch(fieldId) {
        // 0 stands for a change of all properties
        case 0 : {
            synchronized(this) {
                    // Example: starting from 0, a change in the title binding leaves dirtyFlags at
                    // 0x1.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // After the page flags are cleared, the included title binding is executed within this
        // pass.
        executeBindingsOn(stateView);
    }
}
