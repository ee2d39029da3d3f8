/*
 * Binds the saved-songs detail layout: a banner container, cover, title and subtitle, play button,
 * state layout and list, plus an included playlist title layout. The constructor walks the root
 * once, passes the mapped views to the base class and registers the title include as a contained
 * binding. No view here is set from a variable, so a rebind only drives that include. Variables 10
 * and 16 are accepted but not stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.page.view.BannerAdContainer;

public class FragmentUserSaveSongDetailBinding extends PlaylistDetailBindingBase {
    public long dirtyFlags = ~0L;
    public static final IncludedLayouts includes;
    public static final SparseIntArray views;
    static {
        // There are nine slots. Slot 0 is the root LinearLayout, which holds the title include in
        // slot 1. Slots 2 to 8 are the views found by id.
        includes = new IncludedLayouts(9);
        includes.setIncludes(0, 
                    new String[] {"layout_user_playlist_detail_title"},
                    new int[] {1},
                    new int[] {R.layout.layout_user_playlist_detail_title});
        views = new SparseIntArray();
        views.put(R.id.fl_ad_container, 2);
        views.put(R.id.iv_cover, 3);
        views.put(R.id.tv_title, 4);
        views.put(R.id.tv_sub_title, 5);
        views.put(R.id.iv_play, 6);
        views.put(R.id.state_layout, 7);
        views.put(R.id.rv_list, 8);
    }
	public FragmentUserSaveSongDetailBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, includes, views));
    }
	private FragmentUserSaveSongDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title include, seen as id 0 in
        // onFieldChange.
        super(component, root, 1,
               (BannerAdContainer) bindings[2],
               (ShapeableImageView) bindings[3],
               (ImageView) bindings[6],
               (PlaylistTitleBinding) bindings[1],
               (RecyclerView) bindings[8],
               (StateLayout) bindings[7],
               (TextView) bindings[5],
               (TextView) bindings[4]);
    // There is no null check here, so the layout must contain the title include.
    setContainedBinding(this.titleLayout);
    	((LinearLayout) bindings[0]).setTag(null);
    	root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
	@Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    	// Runs the include's bindings on every pass, whatever bits were read above.
    	executeBindingsOn(titleLayout);
  }
	@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the title include also counts, so a rebind is not skipped while the
        // include is dirty.
        if ((titleLayout.hasPendingBindings())){ 
            return true;
        }
        return false;
    }
	@Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 replaces any earlier bits and marks a full rebind. The include is invalidated too,
            // so both parts are bound again.
            dirtyFlags = 8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

	@Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((PlaylistTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(PlaylistTitleBinding TitleLayout, int fieldId) {
        // A fieldId of 0 means the whole include changed: bit 0x1 is set and true is returned so
        // the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

	@Override
	public boolean setVariable(int variableId, Object value) {
        // Ids 10 and 16 return true, so callers treat them as handled. Every other id returns
        // false.
        boolean variableSet = true;
        // This layout does not use these variables; the values are only type-checked.
        if (10 == variableId) {
            PlaylistInfo favorite = (PlaylistInfo)value;
        } else if (16 == variableId) {
            Integer type = (Integer)value;
        } else {
            variableSet = false;
        }
        return variableSet;
	}

}
