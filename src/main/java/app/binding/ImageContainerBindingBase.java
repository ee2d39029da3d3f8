/*
 * Keeps an icon ImageView and its enclosing ViewGroup, both received through the constructor and
 * fixed once assigned. It also offers a public data slot for the bound item, which can be
 * reassigned at any time.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ImageContainerBindingBase extends ViewDataBinding {
  @NonNull
  public final Object icon;

  @NonNull
  public final Object container;

  public Object data;

  public ImageContainerBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView icon, ViewGroup container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }
}
