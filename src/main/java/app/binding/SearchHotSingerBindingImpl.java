/*
 * Binds the hot-singer section: the LinearLayout root and the RecyclerView are mapped into a
 * two-slot array and handed to HotListBinding. No variables are bound, so a pass only clears the
 * dirty bits.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;

public class SearchHotSingerBindingImpl extends HotListBinding {

	public static final SparseIntArray viewIndexes = new SparseIntArray();

	static {
		// The RecyclerView takes slot 1, because slot 0 is the root.
		viewIndexes.put(R.id.rv_search_hot_singer, 1);
	}

	/**
	 * Starts with all bits set; the constructor's invalidateAll() narrows it to 0x1 until the
	 * first pass.
	 */
	public long dirtyFlags = -1L;

	public SearchHotSingerBindingImpl(DataBindingComponent bindingComponent,
			View view) {
		this(bindingComponent,
				view,
				mapBindings(bindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null,
						viewIndexes));
	}

	private SearchHotSingerBindingImpl(DataBindingComponent bindingComponent, View view,
			Object[] bindings) {
		super(bindingComponent,
				view,
				0,
				(androidx.recyclerview.widget.RecyclerView) bindings[1],
				(android.widget.LinearLayout) bindings[0]);
		// Clears the root's plain tag once it has been mapped; the binding itself is stored under
		// the separate R.id.dataBinding key on the next line.
		root.setTag(null);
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
