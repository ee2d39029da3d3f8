/*
 * Binds a menu layout with edit, share and delete text views, and it has no variables or includes.
 * The constructor passes slots 3, 1, 2 to ThreeTextBinding, so firstText holds delete, secondText
 * holds edit and thirdText holds share. The single dirty bit only records a full invalidate, which
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;

public class PlaylistMenuBinding extends ThreeTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit_playlist, 1);
        sViewsWithIds.put(R.id.tv_share, 2);
        sViewsWithIds.put(R.id.tv_delete_playlist, 3);
    }

    public long mDirtyFlags = -1L;

    public PlaylistMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PlaylistMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the id map, slot 3 is delete, 1 is edit and 2 is share, and they fill firstText,
        // secondText and thirdText in that order.
        super(bindingComponent, root, 0, (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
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
        // With a field count of 0 nothing is observed, so every change is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
