/*
 * Concrete binding for a playlist detail screen. The constructor maps 9 views, including an
 * included title layout, and hands them to AdListBinding. It registers the nested loadingLayout
 * binding as contained, tags the root and invalidates. Dirty state is kept in mDirtyFlags under
 * this object's lock. executeBindings(), hasPendingBindings() and invalidateAll() each act on this
 * binding and then forward to loadingLayout.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;

public class PlaylistDetailBinding extends AdListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Flag bits: 0x1 title layout changed, 0x8 set by invalidateAll().
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized to the 9 slots that mapBindings fills. The included layout_playlist_detail_title
        // sits inside the root at slot 0 and is bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_playlist_detail_title"},
                new int[]{1}, new int[]{R.layout.layout_playlist_detail_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_container, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.state_layout, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
    }

    public PlaylistDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 matches the slot count: slot 0 root, slot 1 included title, slots 2 to 8 the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PlaylistDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed field handled as case 0 in
        // onFieldChange(). Each array slot is cast to the view type the superclass constructor
        // expects.
        super(bindingComponent, root, 1, (com.lanrovex.music.page.view.BannerAdContainer) bindings[2], (com.google.android.material.imageview.ShapeableImageView) bindings[3], (android.widget.ImageView) bindings[6], (PlaylistHeaderBinding) bindings[1], (RecyclerView) bindings[8], (StateLayout) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
        if (this.loadingLayout != null) {
            // Registering the nested binding as contained ties it to this binding, so it is
            // managed along with this one.
            setContainedBinding(this.loadingLayout);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No bound expressions here; executeBindings() only clears the flags and moves on to
        // loadingLayout.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The nested binding's pending work runs after this binding's flags are cleared.
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too, so a caller sees true
        // even when this binding's own flags are 0.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: after invalidateAll() the flags are 0x8, so hasPendingBindings() is true;
            // executeBindings() then resets them to 0.
            mDirtyFlags = 0x8L;
        }
        // Invalidating the nested binding as well makes the next rebind refresh both layouts.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                PlaylistHeaderBinding titleBinding = (PlaylistHeaderBinding) object;
                // Field id 0 is the id data binding uses for a change to the whole observed
                // object.
                if (fieldId == 0) {

                    synchronized (this) {
                        // Sets bit 0x1, which stays set until executeBindings() clears all flags.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // For ids 10 and 16 the cast is the only effect. A value of the wrong type throws
            // ClassCastException. A matching value or null is accepted and not kept.
            case 10:
                PlaylistInfo playlistInfo = (PlaylistInfo) variable;
                return true;
            case 16:
                Integer songListListener = (Integer) variable;
                return true;
            default:
                return false;
        }
    }
}
