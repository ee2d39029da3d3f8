/*
 * Binds a play page whose root FrameLayout includes a detail layout (slot 1) and a bottom bar
 * layout (slot 2), plus the fl_ytb_container view (slot 3). The two included bindings are observed
 * as local fields 0 (bottomBar) and 1 (topBar). A change in either one sets its own bit in
 * dirtyFlags. invalidateAll, hasPendingBindings and executeBindings each pass through to both
 * children. Bit 0x4 is the full-invalidate bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;

public class PlayPageBinding extends SplitContainerBindingBase {

    /**
     * The include table has four binding slots. setIncludes on slot 0 says the root holds the two
     * layouts, which fill slots 1 and 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    static {
        sIncludes.setIncludes(0
            , new String[] {"layout_play_detail","layout_play_bottom_bar"}
            , new int[] {1,2}
            , new int[] {R.layout.layout_play_detail
                ,R.layout.layout_play_bottom_bar});
    }
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 3 takes the container found by id.
        viewIdMap.put(R.id.fl_ytb_container, 3);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    public PlayPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewIdMap));
    }

    private PlayPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for the two included bindings, matched
        // by onFieldChange ids 0 and 1.
        super(bindingComponent, root, 2
              , (FrameLayout) bindings[0]
              , (FrameLayout) bindings[3]
              , (MiniPlayBarBinding) bindings[2]
              , (PlayDetailBaseBinding) bindings[1]
            );

        this.topContainer.setTag(null);
        // Links each child binding to this one as its container.
        setContainedBinding(bottomBar);
        setContainedBinding(topBar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above the child-change bits (0x1 bottom bar, 0x2 top bar), so a full
            // invalidate is kept apart from a child change.
            dirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so their views rebind together with this page.
        topBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the page.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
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
        // Local field 0 is the bottom bar and 1 is the top bar; any other id is ignored and
        // returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeBottomBar((MiniPlayBarBinding) object, fieldId);
        case 1 :
            return onChangeTopBar((PlayDetailBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopBar(PlayDetailBaseBinding TopBar, int fieldId) {
        switch(fieldId) {
        // 0 stands for a change of all properties
        case 0 : {
            synchronized(this) {
                    // Example: starting from 0, a top bar change leaves dirtyFlags at 0x2, and a
                    // later bottom bar change raises it to 0x3.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }
    private boolean onChangeBottomBar(MiniPlayBarBinding BottomBar, int fieldId) {
        switch(fieldId) {
        case 0 : {
            synchronized(this) {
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
        // The children are executed within this pass, top bar first, after the page flags are
        // cleared.
        executeBindingsOn(topBar);
        executeBindingsOn(bottomBar);
    }
}
