/*
 * Exposes a bar's LinearLayout and its close TextView to callers as final fields. The constructor
 * first initialises ViewDataBinding with the binding component, root and local field count, then
 * stores both views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class CloseBarBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView closeView;

  public CloseBarBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout container, TextView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.closeView = closeView;
  }
}
