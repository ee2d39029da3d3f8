/*
 * Base for a compact player bar with like, fullscreen and play ImageViews and a MarqueeTextView
 * title. The current SongInfo is held in the public song field, and subclasses must supply setSong
 * to change it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.page.view.MarqueeTextView;

@SuppressWarnings("unchecked")
public abstract class PlayerBarBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final MarqueeTextView titleView;

  public SongInfo song;

  /**
   * The buttons arrive in fullscreen, like, play order, which differs from the order the fields
   * are declared in, so callers must follow the parameter list.
   */
  public PlayerBarBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView fullscreenButton, ImageView likeButton, ImageView playButton,
      LinearLayout root, MarqueeTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeButton = likeButton;
    this.fullscreenButton = fullscreenButton;
    this.playButton = playButton;
    this.titleView = titleView;
  }

  public abstract void setSong(@Nullable SongInfo song);
}
