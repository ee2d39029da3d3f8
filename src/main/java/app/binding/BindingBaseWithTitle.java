/*
 * Abstract binding base whose two constructors both pass the component, root and observed-field
 * count straight to ViewDataBinding; it stores no fields, so subclasses such as ScrollBinding2
 * supply all binding behavior.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class BindingBaseWithTitle extends ViewDataBinding {
  public BindingBaseWithTitle(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public BindingBaseWithTitle(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
