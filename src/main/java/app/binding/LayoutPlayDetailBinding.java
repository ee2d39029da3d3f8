/*
 * Binds the play-detail screen, which holds four included layouts (title, info, music function,
 * controller) plus an app bar, a list, a placeholder and two LinearLayouts. The IncludedLayouts
 * table tells mapBindings which slots hold child bindings, and the constructor registers each
 * child that is present with setContainedBinding. invalidateAll() and hasPendingBindings() fan out
 * to the four children. executeBindings() clears this binding's bits and runs executeBindingsOn on
 * each child in turn. Through onFieldChange, a child that reports field id 0 sets its own bit in
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.page.play.vm.PlayViewModel;

public class LayoutPlayDetailBinding extends PlayDetailBaseBinding {

    /**
     * Nine slots in total. The table records which slots hold included layouts and which parent
     * slot each one sits under.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Parent slot 0 (the root) includes the title layout at slot 2 and the info layout at slot
        // 3. The three arrays are parallel, so names, slots and layout ids must line up by
        // position.
        includes.setIncludes(0, new String[] {"layout_play_detail_title", "layout_play_detail_info"}, new int[] {2, 3},
                new int[] {R.layout.layout_play_detail_title, R.layout.layout_play_detail_info});
        // Parent slot 1, a LinearLayout, includes the music function layout at slot 4 and the
        // controller layout at slot 5.
        includes.setIncludes(1, new String[] {"layout_music_function", "layout_play_detail_controller"},
                new int[] {4, 5},
                new int[] {R.layout.layout_music_function, R.layout.layout_play_detail_controller});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_play_detail_placeholder, 6);
        viewsWithIds.put(R.id.app_bar, 7);
        viewsWithIds.put(R.id.rv_list, 8);
    }

    public LayoutPlayDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the nine slots, putting the child bindings for slots 2 to 5 in place
        // as described by includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private LayoutPlayDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 4 passed here is the count of local fields this binding observes, one per child. It
        // matches localFieldId cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4, (AppBarLayout) views[7], (PlayerControlsBinding) views[5],
                (LinearLayout) views[1], (SongItemBinding) views[4], (PlayerBarBindingBase) views[3],
                (ToolbarBindingBase) views[2], (RecyclerView) views[8], (View) views[6], (LinearLayout) views[0]);
        // Any include may be null here, so only those present are set as contained bindings.
        if (playDetailController != null) {
            setContainedBinding(playDetailController);
        }
        this.controllerContainer.setTag(null);
        if (musicFunction != null) {
            setContainedBinding(musicFunction);
        }
        if (playDetailInfo != null) {
            setContainedBinding(playDetailInfo);
        }
        if (playDetailTitle != null) {
            setContainedBinding(playDetailTitle);
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps one child to one dirty bit: 0 controller gives 1, 1 music function gives
        // 2, 2 title gives 4, 3 info gives 8. Only fieldId 0 is handled, and returning true makes
        // ViewDataBinding request a rebind of this binding.
        switch (localFieldId) {
            case 0: {
                PlayerControlsBinding changedController = (PlayerControlsBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                SongItemBinding changedFunction = (SongItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ToolbarBindingBase changedTitle = (ToolbarBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                PlayerBarBindingBase changedInfo = (PlayerBarBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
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
        // The bits are cleared without being read, so each pass only forwards
        // executePendingBindings() to the four
        // includes.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Children run in the fixed order title, info, music function, controller.
        executeBindingsOn(playDetailTitle);
        executeBindingsOn(playDetailInfo);
        executeBindingsOn(musicFunction);
        executeBindingsOn(playDetailController);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Children are asked only after this binding's own bits are found clear. The first child
        // with pending work ends the check.
        if (playDetailTitle.hasPendingBindings()) {
            return true;
        }
        if (playDetailInfo.hasPendingBindings()) {
            return true;
        }
        if (musicFunction.hasPendingBindings()) {
            return true;
        }
        if (playDetailController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies above the four child bits (1, 2, 4, 8), so a full rebind does not look
            // like a change from any single child.
            dirtyFlags = 0x20L;
        }
        playDetailTitle.invalidateAll();
        playDetailInfo.invalidateAll();
        musicFunction.invalidateAll();
        playDetailController.invalidateAll();
        // The children are invalidated before requestRebind(), so the parent pass that forwards to
        // them finds their bits already set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (8 == variableId) {
            PlayViewModel viewModel = (PlayViewModel) object;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PlayViewModel viewModel) {
    }

}
