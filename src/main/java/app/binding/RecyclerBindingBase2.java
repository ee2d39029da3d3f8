/*
 * Keeps a single RecyclerView, named list, as its only field of its own. Subclasses pass it in
 * after the binding component, root and local field count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class RecyclerBindingBase2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  public RecyclerBindingBase2(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
