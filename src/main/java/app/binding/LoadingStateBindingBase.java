/*
 * Base for a loading-state screen. Its frame container sits beside the binding object of a nested
 * title layout, so views inside that layout are reached through stateView and not directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a frame and a nested TitleBarBinding. The ProgressBar argument is not stored.
 */
@SuppressWarnings("unchecked")
public abstract class LoadingStateBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Nested binding: its own views and pending bindings are held by that object, not by this one.
   */
  @NonNull
  public final TitleBarBinding stateView;

  public LoadingStateBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, FrameLayout container, TitleBarBinding stateView,
      ProgressBar stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.stateView = stateView;
  }
}
