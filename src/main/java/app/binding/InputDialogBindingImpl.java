/*
 * Binds the input dialog layout by mapping its root and five named views into a six-slot array and
 * passing them, reordered, to InputDialogBinding; with no variables, each binding pass just clears
 * the dirty bits.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;

public class InputDialogBindingImpl extends InputDialogBinding {

	public static final SparseIntArray viewIndexes = new SparseIntArray();

	static {
		// Slot numbers follow layout order, so the array order differs from the superclass
		// parameter order: slot 4, the edit text, is passed first.
		viewIndexes.put(R.id.tv_cancel, 1);
		viewIndexes.put(R.id.tv_title, 2);
		viewIndexes.put(R.id.tv_done, 3);
		viewIndexes.put(R.id.et_content, 4);
		viewIndexes.put(R.id.tv_input_num, 5);
	}

	/**
	 * Starts with every bit set; invalidateAll() in the constructor replaces it with 0x1 before
	 * any pass runs.
	 */
	public long dirtyFlags = -1L;

	public InputDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(
				bindingComponent,
				view,
				mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null,
						viewIndexes));
	}

	private InputDialogBindingImpl(DataBindingComponent bindingComponent, View view,
			Object[] bindings) {
		super(bindingComponent,
				view,
				0,
				(android.widget.EditText) bindings[4],
				(android.widget.TextView) bindings[1],
				(com.lanrovex.music.page.view.StatusTextView) bindings[3],
				(android.widget.TextView) bindings[5],
				(android.widget.TextView) bindings[2]);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		// Registers this binding on the root view so DataBindingUtil.getBinding() can find it
		// later.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}


	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;

		}

	}

	/**
	 * True while any dirty bit is set; executeBindings() clears them all without binding anything.
	 */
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
