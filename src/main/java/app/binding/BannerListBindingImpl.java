/*
 * Binds the banner list layout. The constructor maps the root LinearLayout, the ad container, the
 * state layout and the recycler view into a four-slot array, hands them to BannerListBinding and
 * marks itself dirty. No variables are bound, so executeBindings() only clears the dirty bits, and
 * hasPendingBindings() reports whether a pass is still owed.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;

public class BannerListBindingImpl extends BannerListBinding {

	/**
	 * Maps each view id to its slot in the array built by mapBindings(); slot 0 is the root, so
	 * the ids use slots 1 to 3.
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();

	static {
		viewIndexes.put(R.id.fl_ad_container, 1);
		viewIndexes.put(R.id.state_layout, 2);
		viewIndexes.put(R.id.rv_main, 3);
	}

	/**
	 * Every bit starts set; the constructor's call to invalidateAll() replaces the value with 0x1.
	 */
	public long dirtyFlags = -1L;

	public BannerListBindingImpl(DataBindingComponent bindingComponent, View view) {
		// The count 4 must exceed the highest slot in viewIndexes, which is 3.
		this(bindingComponent,
				view,
				mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null,
						viewIndexes));
	}

	private BannerListBindingImpl(DataBindingComponent bindingComponent, View view,
			Object[] bindings) {
		super(bindingComponent,
				view,
				0,
				(com.lanrovex.music.page.view.BannerAdContainer) bindings[1],
				(androidx.recyclerview.widget.RecyclerView) bindings[3],
				(com.drake.statelayout.StateLayout) bindings[2]);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}


	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;

		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;

		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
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
		return variableSet;
	}
}
