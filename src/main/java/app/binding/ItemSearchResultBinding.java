/*
 * Binds a YtbSearchInfo result to a cover image, a title and an uploader subtitle. Calling
 * setVariable with id 7 routes to setYtbSearch, which stores the item, sets bit 0x1 and requests a
 * rebind; invalidateAll() sets bit 0x2. executeBindings() clears the bits in one locked step. If
 * either bit was set, it copies the name, uploader name and thumbnail URL into the views, or nulls
 * when the item is null.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.YtbSearchInfo;

public class ItemSearchResultBinding extends YtbSearchItemBinding {

	public long dirtyFlags = -1L;

	public ItemSearchResultBinding(DataBindingComponent bindingComponent, View view) {
		// Four tagged views: slot 0 is the root ConstraintLayout, slot 1 the cover, and slots 2
		// and 3 the two text views passed on to the base class.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null,
				(SparseIntArray) null));
	}

	private ItemSearchResultBinding(DataBindingComponent bindingComponent, View view,
			Object[] bindings) {
		super(bindingComponent,
				view,
				0,
				(com.google.android.material.imageview.ShapeableImageView) bindings[1],
				(android.widget.TextView) bindings[2],
				(android.widget.TextView) bindings[3],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
		cover.setTag(null);
		titleText.setTag(null);
		subtitleText.setTag(null);
		root.setTag(null);
		// Keys this binding on the view under R.id.dataBinding, then invalidateAll() queues the
		// first bind.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}


	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Takes and resets the flags together, so a setYtbSearch during the bind keeps its bit.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;

		}


		YtbSearchInfo ytbSearch = mYtbSearch;
		// 0x1 is a new item and 0x2 the full rebind from invalidateAll(); either one rebinds all three
		// views.
		long dirtyFlagsOrMask = dirtyFlags & 0x3L;
		String ytbSearchName = null;
		String ytbSearchUploaderName = null;
		String ytbSearchThumbnailUrl = null;

		// The getters are only read when a bit is set and an item exists, so a null item leaves
		// all three strings null and clears the views below.
		if (dirtyFlagsOrMask != 0 && ytbSearch != null) {
			ytbSearchName = ytbSearch.getName();
			ytbSearchUploaderName = ytbSearch.getUploaderName();
			ytbSearchThumbnailUrl = ytbSearch.getThumbnailUrl();
		}


		if ((dirtyFlagsOrMask & 0x3L) != 0) {
			// The thumbnail URL may be null here, and loadImage gets null as its third argument.
			app.adapter.ImageBindingAdapter.loadImage(cover, ytbSearchThumbnailUrl, null);
			app.text.TextBindingAdapter.setText(subtitleText, ytbSearchUploaderName);
			app.text.TextBindingAdapter.setText(titleText, ytbSearchName);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		return false;
	}


	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Must match the id setYtbSearch passes to notifyPropertyChanged().
		if (7 == variableId) {
			setYtbSearch((YtbSearchInfo) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}



	@Override
	public void setYtbSearch(YtbSearchInfo mYtbSearch) {
		// Only the flag update is synchronized; the field is written first, so the rebind
		// requested below reads the new item.
		this.mYtbSearch = mYtbSearch;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(7);
		requestRebind();
	}
}
