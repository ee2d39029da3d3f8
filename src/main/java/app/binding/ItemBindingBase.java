/*
 * Gives a list item layout its ImageButton, title TextView and LinearLayout as final fields. The
 * constructor sets them once, after ViewDataBinding has been initialised with the binding
 * component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageButton button;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout container;

  public ItemBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageButton button, TextView titleView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleView = titleView;
    this.container = container;
  }
}
