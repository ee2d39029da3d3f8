/*
 * Binds the user-created playlist detail layout, which includes a title layout and a playlist
 * header, and forwards a PlaylistInfo to both. setPlaylist, or setVariable with id 10, stores the
 * playlist, sets bit 0x4 and requests a rebind. executeBindings then copies the playlist into the
 * two included bindings and runs their own bindings. Bits 0x1 and 0x2 record whole-field changes
 * that the includes report through onFieldChange. invalidateAll resets this binding and both
 * includes together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.page.view.BannerAdContainer;

public class FragmentUserCreatePlaylistDetailBinding extends PlaylistPageBinding {

    /**
     * There are seven slots. layout_user_playlist_detail_title goes into slot 2 inside the root in
     * slot 0. head_user_playlist goes into slot 3 inside the ConstraintLayout in slot 1. Slots 4
     * to 6 hold the views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        includes.setIncludes(0, new String[] {"layout_user_playlist_detail_title"}, new int[] {2},
                new int[] {R.layout.layout_user_playlist_detail_title});
        includes.setIncludes(1, new String[] {"head_user_playlist"}, new int[] {3},
                new int[] {R.layout.head_user_playlist});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_ad_container, 4);
        viewsWithIds.put(R.id.state_layout, 5);
        viewsWithIds.put(R.id.rv_list, 6);
    }

    public FragmentUserCreatePlaylistDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private FragmentUserCreatePlaylistDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 2 is the number of observed local fields, the two includes, and matches cases 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2, (ConstraintLayout) views[1], (BannerAdContainer) views[4],
                (PlaylistDetailBinding6) views[3], (PlaylistHeaderBinding2) views[2], (RecyclerView) views[6],
                (StateLayout) views[5]);
        // Clears the tags that mapBindings used to find these views, so they do not stay on the
        // bound views.
        this.root.setTag(null);
        // Either include can be null here, so only those present are set as contained bindings.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the two includes. A fieldId of 0 means the whole include
        // changed: this sets bit 0x1 or 0x2 and returns true so the base class schedules a rebind.
        // Any other fieldId is ignored.
        switch (localFieldId) {
            case 0: {
                PlaylistDetailBinding6 changedHeader = (PlaylistDetailBinding6) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                PlaylistHeaderBinding2 changedToolbar = (PlaylistHeaderBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlaylistInfo playlist = this.mPlaylist;

        // Bit 0x4 comes from setPlaylist and 0x8 from invalidateAll(). On the first pass the flags
        // are 0x8,
        // and 0x8 & 0xc is non-zero, so both includes receive the playlist even if it is null.
        if ((dirtyFlags & 0xcL) != 0L) {
            // Bits 0x1 and 0x2 alone fail this test, so a change inside an include only leads to
            // the executeBindingsOn calls below.
            headerBinding.setPlaylistInfo(playlist);
            toolbarBinding.setPlaylist(playlist);
        }
        // Both includes run executeBindings on every pass, regardless of the bits here.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings runs their bindings
        // too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them, so any earlier 0x1, 0x2 or 0x4 is
            // dropped. 0x8 alone is enough to push the playlist again on the next pass.
            dirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only id 10 is taken. Any other id returns false so the caller knows the variable was not
        // set.
        if (10 == variableId) {
            setPlaylist((PlaylistInfo) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaylist(PlaylistInfo playlist) {
        this.mPlaylist = playlist;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of property 10 before the rebind runs. The included views change only
        // later, in executeBindings.
        notifyPropertyChanged(10);
        requestRebind();
    }

}
