/*
 * Binds a layout whose root is one TextView with no variables or expressions, so only the root
 * slot is mapped. Construction tags the root with this binding and sets the single dirty bit. Each
 * rebind pass just takes and clears that bit, which makes hasPendingBindings flip from true to
 * false.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.tymusic.R;

/**
 * Binding for layout_playlist_detail_play: the play-all button of a detail page. Its views are
 * driven from code, so only the root is bound.
 */
public class LayoutPlaylistDetailPlayBinding extends ViewDataBinding {

    /**
     * The initial -1 keeps every bit set until invalidateAll replaces it with the lone bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutPlaylistDetailPlayBinding(DataBindingComponent bindingComponent, View root) {
        // Count 1 with no include or id tables, so bindings[0] is the root itself.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutPlaylistDetailPlayBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        ((TextView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected with false; the layout has no variable to bind.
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
            // The copied flags drive no view update; clearing them only ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
