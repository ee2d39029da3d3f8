/*
 * Base binding for a layout whose only named view is a RecyclerView, stored as recyclerView from
 * the rvList parameter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {

	public RecyclerListBinding(Object _bindingComponent, View _root,
			int _localFieldCount,
			androidx.recyclerview.widget.RecyclerView rvList
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = rvList;
	}
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
