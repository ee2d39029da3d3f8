/*
 * Binds a PlaylistInfo item to a cover image and a title text view. Calling setVariable with id 7
 * sets dirty bit 0x1, and calling invalidateAll() sets bit 0x2; each does this under a lock and
 * then asks for a rebind. executeBindings() takes and clears those bits, reads the thumbnail and
 * title from the item, and pushes them to the views through the app's binding adapters. A null
 * item still binds, with a null image and null text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import app.text.TextBindingAdapter;
import app.adapter.ImageBindingAdapter;

public class ItemPlaylistBinding extends PlaylistCoverBindingBase {
    /**
     * Starts with every bit set; the constructor's invalidateAll() then narrows it to 0x2.
     */
    public long dirtyFlags = ~0L;
    public final TextView titleView;
    
	public ItemPlaylistBinding(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings fills a 3-slot array that the private constructor casts: slot 0 is the root
        // ConstraintLayout, slot 1 the cover and slot 2 the title.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, null));
    }

	private ItemPlaylistBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0,(ShapeableImageView) bindings[1],
               (ConstraintLayout) bindings[0]);
    	this.cover.setTag(null);
    	this.titleView = (TextView) bindings[2];
    	this.titleView.setTag(null);
    	this.root.setTag(null);
    	// Keys this binding on its root view under R.id.dataBinding, then invalidateAll() queues
    	// the first full bind.
    	_root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that lands while the views
        // are being set keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String title = null;
        java.lang.String thumbnail = null;
        PlaylistInfo data = (PlaylistInfo) this.data;
        // Mask 3 covers bit 0x1 from setVariable and bit 0x2 from invalidateAll(); for example,
        // flags of 2 give 2, so the views bind.
        long dirtyFlagsOrZero = dirtyFlags & 3L;
        if ((dirtyFlagsOrZero != 0L)) {
            if (data != null) {
                thumbnail = data.getThumbnail();
                title = data.getTitle();
            } 
        } 
        if ((dirtyFlagsOrZero) != 0L) {
    		// Title and thumbnail stay null when data is null, so the views are overwritten rather
    		// than left with an earlier item; #FFD8D8D8 goes to loadImage as its third argument.
    		ImageBindingAdapter.loadImage(this.cover, thumbnail, "#FFD8D8D8");
        	TextBindingAdapter.setText(this.titleView, title);
        }
    }
	@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
	@Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

	@Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	@Override
	public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 7 is taken; any other id returns false and leaves the flags unchanged.
        if (7 == variableId) {
            this.data = (PlaylistInfo)value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
	}

}
