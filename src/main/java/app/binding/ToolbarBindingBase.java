/*
 * Base for a toolbar made of a ConstraintLayout root with back and more ImageButtons, all final
 * and set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ToolbarBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The root comes first in the parameter list, followed by back and more, which is not the order
   * the fields are declared in.
   */
  public ToolbarBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ConstraintLayout root, ImageButton backButton, ImageButton moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.backButton = backButton;
    this.moreButton = moreButton;
  }
}
