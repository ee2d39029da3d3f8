/*
 * Base for the empty-state binding, keeping the bound content view in a mutable Object field. The
 * four-argument constructor sets that field, while the three-argument one leaves it null for a
 * subclass to assign.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class EmptyStateBindingBase extends ViewDataBinding {
  public Object content;

  public EmptyStateBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, View content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public EmptyStateBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
