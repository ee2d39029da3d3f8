package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;

public class SearchHotSingerBindingImpl extends HotListBinding {

	/**
	 * Maps each view id to its slot in the bindings array; rv_search_hot_singer sits in slot 1 and
	 * is read back as bindings[1].
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();

	static {
		viewIndexes.put(R.id.rv_search_hot_singer, 1);
	}

	public long dirtyFlags = -1L;

	public SearchHotSingerBindingImpl(androidx.databinding.f_2 bindingComponent,
			View view) {
		this(bindingComponent,
				view,
				ViewDataBinding.l(bindingComponent, view, 2, (ViewDataBinding.d_2) null,
						viewIndexes));
	}

	private SearchHotSingerBindingImpl(androidx.databinding.f_2 bindingComponent, View view,
			Object[] bindings) {
		super(bindingComponent,
				view,
				0,
				(androidx.recyclerview.widget.RecyclerView) bindings[1],
				(android.widget.LinearLayout) bindings[0]);
		root.setTag(null);
		view.setTag(R.id.dataBinding, this);
		i();
	}


	@Override
	public void d() {
		synchronized (this) {
			dirtyFlags = 0L;

		}

	}

	@Override
	public boolean h() {
		synchronized (this) {
			return dirtyFlags != 0L;

		}
	}

	@Override
	public void i() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		p();
	}

	@Override
	public boolean m(int localFieldId, Object object,
			int fieldId) {
		return false;
	}


	@Override
	public boolean s(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}
}
