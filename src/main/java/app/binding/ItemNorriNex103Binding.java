/*
 * Binds a layout that consists of a single RecyclerView, with no variables and no observed fields.
 * The dirty-flag word only tracks whether a pass is pending: invalidateAll sets 0x1, and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intlscapp.tymusic.R;

public class ItemNorriNex103Binding extends RecyclerListBinding {

    /**
     * All bits start set until the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;

    public ItemNorriNex103Binding(DataBindingComponent bindingComponent, View root) {
        // mapBindings with one slot and no includes or id map returns the root RecyclerView in
        // slot 0. The field count of 0 means nothing is observed.
        super(bindingComponent, root, 0,
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        recyclerView.setTag(null);
        // Registers this binding on the root so the library can look it up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so clearing the flags just makes hasPendingBindings() return
            // false afterwards.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever handled.
        return false;
    }

}
