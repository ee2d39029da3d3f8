/*
 * Holds direct references to the views of activity_guide. The public constructor has mapBindings
 * walk the root once and place each view with an id in the array slot that viewIds gives it. The
 * private constructor casts those slots to their view types. With no variables, every binding hook
 * reports nothing pending and does nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.intlscapp.tymusic.R;

/**
 * Binding of activity_guide: the guide pages' state layout and pager, the two page indicators and
 * the next button. It has no variables.
 */
public class ActivityGuideBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. The slots used are 1 to 5.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.multiple_view, 1);
        viewIds.put(R.id.view_pager, 2);
        viewIds.put(R.id.indicator_first, 3);
        viewIds.put(R.id.indicator_second, 4);
        viewIds.put(R.id.btn_next, 5);
    }

    public final StateLayout multipleView;
    public final ViewPager2 viewPager;
    public final View indicatorFirst;
    public final View indicatorSecond;
    public final TextView btnNext;

    public ActivityGuideBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array size: one more than the highest slot, 5, in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ActivityGuideBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 0 is the count of observable fields this binding watches; it watches none.
        super(bindingComponent, root, 0);
        multipleView = (StateLayout) views[1];
        viewPager = (ViewPager2) views[2];
        indicatorFirst = (View) views[3];
        indicatorSecond = (View) views[4];
        btnNext = (TextView) views[5];
        root.setTag(null);
        // The root's plain tag is cleared, and this binding is stored under R.id.dataBinding so
        // that the root view can later find its binding.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there is no variable whose change could leave bindings pending.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
