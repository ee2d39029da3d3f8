/*
 * Base for a playlist cover cell. It holds a ShapeableImageView cover and its ConstraintLayout
 * root as final fields, plus a loosely typed data slot for the bound item.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public abstract class PlaylistCoverBindingBase extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound item. ItemPlaylistBinding casts it to PlaylistInfo, so any other type fails when
   * bindings run.
   */
  public Object data;

  /**
   * Both views are assigned once, after ViewDataBinding has been initialised with the component,
   * root and local field count.
   */
  public PlaylistCoverBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ShapeableImageView cover, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.root = root;
  }
}
