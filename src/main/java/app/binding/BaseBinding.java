/*
 * Base binding with no views of its own; it passes the component, root view and local field count
 * straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

	public BaseBinding(Object _bindingComponent, View _root,
			int _localFieldCount
	) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
