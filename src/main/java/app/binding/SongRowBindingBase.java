/*
 * Base for a song row that exposes its icon ImageView, enclosing LinearLayout and label TextView
 * as final fields. The constructor initialises ViewDataBinding with the binding component, root
 * and local field count, then stores the three views in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class SongRowBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  public SongRowBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView icon, LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.label = label;
  }
}
