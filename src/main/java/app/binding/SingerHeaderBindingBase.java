/*
 * Base for a singer list header with a name TextView and two bound values. One is a
 * SingerFragment.RegionFilter listener; the other is a Boolean selection state, which is changed
 * through the abstract setChecked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.page.singer.SingerFragment;

@SuppressWarnings("unchecked")
public abstract class SingerHeaderBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  public SingerFragment.RegionFilter listener;

  public Boolean selected;

  public SingerHeaderBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  /**
   * Takes a boxed Boolean, so implementations must accept null as well as true and false.
   */
  public abstract void setChecked(@Nullable Boolean selected);
}
