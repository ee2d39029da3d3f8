package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;

public class BannerListBindingImpl extends BannerListBinding {

	/**
	 * Ad container is slot 1, state layout 2, RecyclerView 3; the constructor passes them to super
	 * in the order 1, 3, 2.
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();

	static {
		viewIndexes.put(R.id.fl_ad_container, 1);
		viewIndexes.put(R.id.state_layout, 2);
		viewIndexes.put(R.id.rv_main, 3);
	}

	/**
	 * Every bit starts set; the constructor's call to i() replaces the value with 0x1.
	 */
	public long dirtyFlags = -1L;

	public BannerListBindingImpl(androidx.databinding.f_2 bindingComponent, View view) {
		// The count 4 is one more than the highest slot, 3, read below.
		this(bindingComponent,
				view,
				ViewDataBinding.l(bindingComponent, view, 4, (ViewDataBinding.d_2) null,
						viewIndexes));
	}

	private BannerListBindingImpl(androidx.databinding.f_2 bindingComponent, View view,
			Object[] bindings) {
		super(bindingComponent,
				view,
				0,
				(com.lanrovex.music.page.view.BannerAdContainer) bindings[1],
				(androidx.recyclerview.widget.RecyclerView) bindings[3],
				(com.drake.statelayout.StateLayout) bindings[2]);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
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
