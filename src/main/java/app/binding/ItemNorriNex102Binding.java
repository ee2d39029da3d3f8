/*
 * Binds a layout made of an included title header and a child container, and it holds no variables
 * of its own. The constructor maps three views, registers the header as a contained binding and
 * calls invalidateAll, which marks both this binding and the header dirty. executeBindings only
 * clears the flags and then runs the header's bindings. hasPendingBindings reports pending work
 * from either binding.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;

public class ItemNorriNex102Binding extends TitleContainerBinding {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIndexes;

	static {
		includes = new ViewDataBinding.IncludedLayouts(3);
		// The title include sits in slot 1 and fl_child_container in slot 2; with the root at 0
		// that gives 3 slots.
		includes.setIncludes(0, new String[] {"layout_home_plate_title"}, new int[] {1},
				new int[] {R.layout.layout_home_plate_title});
		viewIndexes = new SparseIntArray();
		viewIndexes.put(R.id.fl_child_container, 2);
	}

	/**
	 * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
	 */
	public long dirtyFlags = -1L;

	public ItemNorriNex102Binding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent,
				view,
				mapBindings(bindingComponent, view, 3, includes, viewIndexes));
	}

	private ItemNorriNex102Binding(DataBindingComponent bindingComponent, View view,
			Object[] bindings) {
		// One local field, the title include, handled as local field 0 in onFieldChange().
		super(bindingComponent,
				view,
				1,
				(android.widget.LinearLayout) bindings[2],
				(SectionHeaderBaseBinding) bindings[1]);
		if (plateTitle != null) {
			setContainedBinding(plateTitle);
		}
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		// Tags the root with this binding so that it can be looked up from the view.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}


	@Override
	public void executeBindings() {
		synchronized (this) {
			// The flags are cleared without being read, because nothing in this layout is bound
			// directly.
			dirtyFlags = 0L;
		}

		executeBindingsOn(plateTitle);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the header counts here, because executeBindings runs it.
		if (plateTitle.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the full-rebind bit; 0x1 marks a change reported by the title include.
			dirtyFlags = 0x2L;
		}
		plateTitle.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangePlateTitle((SectionHeaderBaseBinding) object, fieldId);
			}
		}
		return false;
	}
	private boolean onChangePlateTitle(SectionHeaderBaseBinding plateTitle, int fieldId) {
		// fieldId 0 means the whole header changed. The 0x1 bit only keeps hasPendingBindings true
		// until the next pass.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}


	/**
	 * Every id returns true and the value is dropped.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}
}
