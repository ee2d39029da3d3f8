/*
 * Binds the singer page: a LinearLayout root with an included title layout, an ad container, a
 * subscribe list, two horizontal filter lists, a state layout and a singer list. The included
 * title gets its own nested binding, which is registered as local field 0. invalidateAll,
 * executeBindings and hasPendingBindings each pass through to it. No data variables exist, so this
 * binding only clears its own flags and then runs the nested binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.page.view.BannerAdContainer;
import com.lanrovex.music.page.view.HorizontalRecyclerView;

public class SingerBindingImpl extends SingerBinding {

    /**
     * Sized to the 8 slots that mapBindings fills below.
     */
    public static final IncludedLayouts sIncludes =
        new IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 includes layout_singer_title, whose binding goes into slot 1.
        sIncludes.setIncludes(0,
            new String[]{"layout_singer_title"},
            new int[]{1},
            new int[]{R.layout.layout_singer_title});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 2 to 7 in this order: ad container, subscribe list, local
        // filter, filter, state layout, singer list.
        sViewsWithIds.put(R.id.fl_ad_container, 2);
        sViewsWithIds.put(R.id.rv_subscribe, 3);
        sViewsWithIds.put(R.id.rv_local_filter, 4);
        sViewsWithIds.put(R.id.rv_filter, 5);
        sViewsWithIds.put(R.id.state_layout, 6);
        sViewsWithIds.put(R.id.rv_singer, 7);
    }

    public long dirtyFlags = -1L;

    public SingerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Takes the views that mapBindings found, so the layout is only walked once
    private SingerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's argument order differs from slot order: ad 2, title 1, filter 5,
        // local filter 4, singer list 7, subscribe 3, state layout 6.
        super(bindingComponent, root, 1,
            (BannerAdContainer) bindings[2],
            (SongRowBindingBase) bindings[1],
            (HorizontalRecyclerView) bindings[5],
            (HorizontalRecyclerView) bindings[4],
            (RecyclerView) bindings[7],
            (RecyclerView) bindings[3],
            (StateLayout) bindings[6]);
        // Registering the nested title binding lets its changes and rebinds run through this
        // binding.
        if (singerTitle != null) {
            setContainedBinding(singerTitle);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding
        // find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so the title binding handles its own pending work in
        // the same pass.
        executeBindingsOn(singerTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the title binding counts as pending for this page too.
        if (singerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 for a full invalidation and invalidates the nested title, so both rebind
            // on the next pass.
            dirtyFlags = 2L;
        }
        singerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field, the title binding registered by the
            // constructor; other ids return false.
            case 0 :
                return onChangeSingerTitle((SongRowBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSingerTitle(SongRowBindingBase singerTitle, int fieldId) {
        // A field id of 0 means the whole nested object changed; this sets bit 1 and returns true
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
