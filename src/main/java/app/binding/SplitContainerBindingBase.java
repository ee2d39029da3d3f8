/*
 * Base for a screen split into a top FrameLayout and a bottom FrameLayout. Each is paired with the
 * binding of a nested layout: a MiniPlayBarBinding on top and a PlayDetailBaseBinding at the
 * bottom.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class SplitContainerBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final PlayDetailBaseBinding bottomBar;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final MiniPlayBarBinding topBar;

  /**
   * In the parameter list, both containers come before both bindings, and within each pair top
   * comes before bottom.
   */
  public SplitContainerBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, FrameLayout topContainer, FrameLayout bottomContainer,
      MiniPlayBarBinding topBar, PlayDetailBaseBinding bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
  }
}
