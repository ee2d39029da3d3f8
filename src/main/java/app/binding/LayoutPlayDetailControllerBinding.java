/*
 * Binds the play controller row. Five ImageViews found by id are handed to PlayerControlsBinding,
 * and no data is read, so executeBindings() only clears mDirtyFlags. setVariable() accepts every
 * id and stores nothing. invalidateAll() sets the flag to 0x1 and requests a rebind, and
 * hasPendingBindings() reports that pass until it runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class LayoutPlayDetailControllerBinding extends PlayerControlsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play_model, 1);
        sViewsWithIds.put(R.id.iv_play_last, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.iv_play_next, 4);
        sViewsWithIds.put(R.id.iv_play_share, 5);
    }

    /**
     * -1 sets every bit, so a new binding reports pending work.
     */
    public long mDirtyFlags = -1L;

    public LayoutPlayDetailControllerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutPlayDetailControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 3 (iv_play), 2 (iv_play_last), 1 (iv_play_model), 4 (iv_play_next) and 5
        // (iv_play_share) in the superclass's parameter order, not slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning true for every id means this binding never reports a variable as unknown.
        return true;
    }
}
