/*
 * Concrete binding for the banner layout with no bound variables. mapBindings finds the banner and
 * indicator views through the id table, and the constructor hands them to BannerBinding. The dirty
 * flags only record whether a rebind is pending, and executeBindings clears them without changing
 * any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.page.view.BannerIndicator;
import com.youth.banner.Banner;

public class BannerViewBinding extends BannerBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns: the banner goes to slot
     * 1 and the indicator to slot 2, while slot 0 is left for the root ConstraintLayout.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.banner, 1);
        viewsWithIds.put(R.id.banner_indicator, 2);
    }

    /**
     * Starts as -1 (all bits set) so hasPendingBindings reports true even before invalidateAll
     * first runs; after that it is 1 while a rebind is pending and 0 once one has run.
     */
    public long dirtyFlags = -1;

    public BannerViewBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 3 slots (root, banner, indicator) with no included layouts, then
        // passes the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private BannerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
                , (BannerIndicator) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so the data-binding library can
        // later find it from the view. invalidateAll then marks it dirty and schedules the first
        // pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use, so it
            // never sees a half-written flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Applies pending bindings and clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

}
