/*
 * Binds the search page, whose LinearLayout inside a NestedScrollView includes three child
 * layouts. The page binds no data of its own: it links the children, tracks change notifications
 * from each as a separate bit, and forwards every pass to them. invalidateAll(),
 * hasPendingBindings() and executeBindings() each walk the same three children, so a new include
 * must be added to all three methods.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;

public class SearchPageBindingImpl extends SearchPageBinding {

	public static final ViewDataBinding.IncludedLayouts includes;

	static {
		// Five slots: 0 is the scroll view, 1 the LinearLayout holding the includes, and 2 to 4
		// the history, hot-singer and hot bindings in the order the names are listed.
		includes = new ViewDataBinding.IncludedLayouts(5);
		includes.setIncludes(1, new String[] {"layout_search_history", "layout_search_hot_singer",
				"layout_search_hot"}, new int[] {2, 3, 4},
				new int[] {R.layout.layout_search_history, R.layout.layout_search_hot_singer,
						R.layout.layout_search_hot});
	}

	public long dirtyFlags = -1L;

	public SearchPageBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent,
				view,
				mapBindings(bindingComponent, view, 5, includes, null));
	}

	private SearchPageBindingImpl(DataBindingComponent bindingComponent, View view,
			Object[] bindings) {
		// Three local fields, one per include; onFieldChange() maps 0 to history, 1 to hot singer and 2
		// to
		// hot.
		super(bindingComponent,
				view,
				3,
				(HeaderBinding) bindings[2],
				(RecyclerPanelBinding) bindings[4],
				(HotListBinding) bindings[3],
				(androidx.core.widget.NestedScrollView) bindings[0]);
		// Each include is linked as a child only when it is present.
		if (historyLayout != null) {
			setContainedBinding(historyLayout);
		}
		if (hotLayout != null) {
			setContainedBinding(hotLayout);
		}
		if (hotSingerLayout != null) {
			setContainedBinding(hotSingerLayout);
		}
		((android.widget.LinearLayout) bindings[1]).setTag(null);
		scrollView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}


	@Override
	public void executeBindings() {
		// No data is bound here; the pass clears the bits and always calls executePendingBindings() on
		// each include.
		synchronized (this) {
			dirtyFlags = 0L;
		}

		executeBindingsOn(historyLayout);
		executeBindingsOn(hotSingerLayout);
		executeBindingsOn(hotLayout);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Any child with pending work makes the page pending; the children are checked in the same
		// order executeBindings() runs them.
		if (historyLayout.hasPendingBindings()) {
			return true;
		}
		if (hotSingerLayout.hasPendingBindings()) {
			return true;
		}
		if (hotLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 sits above the child bits 0x1, 0x2 and 0x4; any nonzero value makes
			// hasPendingBindings() true.
			dirtyFlags = 0x8L;
		}
		// The children are invalidated as well, so their own views rebind on the next pass.
		historyLayout.invalidateAll();
		hotSingerLayout.invalidateAll();
		hotLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeHistoryLayout((HeaderBinding) object, fieldId);
			}
			case 1: {
				return onChangeHotSingerLayout((HotListBinding) object, fieldId);
			}
			case 2: {
				return onChangeHotLayout((RecyclerPanelBinding) object, fieldId);
			}
		}
		return false;
	}
	private boolean onChangeHistoryLayout(HeaderBinding historyLayout, int fieldId) {
		// Field id 0 is the catch-all id for any property change, and other ids return false; a
		// history change sets 0x1, a hot-singer change 0x2 and a hot change 0x4.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeHotSingerLayout(HotListBinding hotSingerLayout, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeHotLayout(RecyclerPanelBinding hotLayout, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}


	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}
}
