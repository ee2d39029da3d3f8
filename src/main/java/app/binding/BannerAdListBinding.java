/*
 * Binds a screen whose root LinearLayout holds an included title bar, an ad container and a
 * RecyclerView, and it has no variables of its own. Its work is dirty-flag bookkeeping and passing
 * each binding step on to the included title binding. The constructor maps the views into slots,
 * registers the include as a child, then calls invalidateAll. invalidateAll, executeBindings and
 * hasPendingBindings each cover both this binding and headerLayout, and onFieldChange sets bit 0x1
 * when the include reports field 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.page.view.BannerAdContainer;

public class BannerAdListBinding extends UserPlaylistBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are 0 root, 1 included title bar, 2 ad container and 3 list, and the
        // include is declared under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_common_title"}, new int[]{1}, new int[]{R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_container, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    /**
     * Starting at -1 sets every bit, so a new binding counts as pending until invalidateAll
     * replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public BannerAdListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BannerAdListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BannerAdContainer) bindings[2]
            , (TitleBarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Registering the include as a contained binding ties its rebinds to this binding rather
        // than leaving it to run on its own.
        if (this.headerLayout != null) {
            setContainedBinding(this.headerLayout);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // There are no expressions of its own, so a pass only clears the flags and runs whatever
        // the included title binding has pending.
        executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending even with zero flags whenever the include still has work to do.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidate, and 0x1 is kept for changes reported by the header.
            mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is headerLayout, the only field declared by the count of 1 passed
                // to super.
                return onChangeHeaderLayout((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(TitleBarBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }
}
