/*
 * Binds the main screen: a ConstraintLayout root holding an included bottom navigation layout, a
 * ViewPager2, two fragment containers and a FrameLayout. The included layout gets its own nested
 * binding, which is registered as local field 0. invalidateAll, executeBindings and
 * hasPendingBindings each pass through to that nested binding. No data variables are bound here,
 * so executeBindings only clears its own flags before running the nested binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.intlscapp.tymusic.R;

public class MainBindingImpl extends MainBinding {

    /**
     * Sized to the 6 binding slots that mapBindings fills below.
     */
    public static final IncludedLayouts sIncludes =
        new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the root at slot 0 includes layout_home_bottom_navigation, whose binding
        // goes into slot 1.
        sIncludes.setIncludes(0,
            new String[]{"layout_home_bottom_navigation"},
            new int[]{1},
            new int[]{R.layout.layout_home_bottom_navigation});
        // Views found by id take slots 2 to 5: pager, main fragment, play detail fragment, then
        // the picture-in-picture container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_main, 2);
        sViewsWithIds.put(R.id.nav_main_fragment, 3);
        sViewsWithIds.put(R.id.play_detail_fragment, 4);
        sViewsWithIds.put(R.id.fl_ytb_pip_container, 5);
    }

    public long dirtyFlags = -1L;

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Takes the views that mapBindings found, so the layout is only walked once
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed field, the nested bottom navigation binding,
        // which onFieldChange sees as id 0.
        super(bindingComponent, root, 1,
            (FrameLayout) bindings[5],
            (BottomNavBinding) bindings[1],
            (FragmentContainerView) bindings[3],
            (FragmentContainerView) bindings[4],
            (ViewPager2) bindings[2]);
        // Registering the nested binding ties it to this one, so its rebinds run through this
        // binding's pass.
        if (bottomNavigation != null) {
            setContainedBinding(bottomNavigation);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
        // find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The nested binding runs after this one's flags are cleared, so it still does its own
        // pending work.
        executeBindingsOn(bottomNavigation);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A change waiting only inside the bottom navigation still counts as pending for the whole
        // screen.
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 to mark a full invalidation, then invalidates the nested binding too, so
            // both rebind on the next pass.
            dirtyFlags = 2L;
        }
        bottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNavigation((BottomNavBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomNavigation(BottomNavBinding bottomNavigation, int fieldId) {
        // Field id 0 reports that the whole nested object changed; this sets bit 1 and returns
        // true so a rebind is scheduled, while any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
