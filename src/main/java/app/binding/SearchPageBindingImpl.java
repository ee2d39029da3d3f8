package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;

public class SearchPageBindingImpl extends SearchPageBinding {

	public static final ViewDataBinding.d_2 includes;

	static {
		includes = new ViewDataBinding.d_2(5);
		// The three includes fill slots 2, 3 and 4 in name order: history, hot singer, hot. The
		// constructor reads hot from slot 4 and hot singer from slot 3.
		includes.a(1, new String[] {"layout_search_history", "layout_search_hot_singer",
				"layout_search_hot"}, new int[] {2, 3, 4},
				new int[] {R.layout.layout_search_history, R.layout.layout_search_hot_singer,
						R.layout.layout_search_hot});
	}

	public long dirtyFlags = -1L;

	public SearchPageBindingImpl(androidx.databinding.f_2 bindingComponent, View view) {
		this(bindingComponent,
				view,
				ViewDataBinding.l(bindingComponent, view, 5, includes, null));
	}

	private SearchPageBindingImpl(androidx.databinding.f_2 bindingComponent, View view,
			Object[] bindings) {
		// Three local fields, one per include; m() maps 0 to history, 1 to hot singer and 2 to
		// hot.
		super(bindingComponent,
				view,
				3,
				(HeaderBinding) bindings[2],
				(RecyclerPanelBinding) bindings[4],
				(HotListBinding) bindings[3],
				(androidx.core.widget.NestedScrollView) bindings[0]);
		if (historyLayout != null) {
			historyLayout.k = this;
		}
		if (hotLayout != null) {
			hotLayout.k = this;
		}
		if (hotSingerLayout != null) {
			hotSingerLayout.k = this;
		}
		((android.widget.LinearLayout) bindings[1]).setTag(null);
		scrollView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		i();
	}


	@Override
	public void d() {
		// No data is bound here; the pass clears the bits and always calls e() on each include.
		synchronized (this) {
			dirtyFlags = 0L;
		}

		historyLayout.e();
		hotSingerLayout.e();
		hotLayout.e();
	}

	@Override
	public boolean h() {
		// Own bits are checked first, under the lock; the includes are then asked in turn.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (historyLayout.h()) {
			return true;
		}
		if (hotSingerLayout.h()) {
			return true;
		}
		if (hotLayout.h()) {
			return true;
		}
		return false;
	}

	@Override
	public void i() {
		synchronized (this) {
			// Bits: 0x1 history, 0x2 hot singer, 0x4 hot, 0x8 full rebind. Assigning rather than
			// OR-ing drops any pending bits.
			dirtyFlags = 0x8L;
		}
		historyLayout.i();
		hotSingerLayout.i();
		hotLayout.i();
		p();
	}

	@Override
	public boolean m(int localFieldId, Object object,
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
	public boolean s(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}
}
