package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrovex.music.page.view.BannerAdContainer;

/**
 * Base for the playlist detail screen. Only the ad container, list, state layout, play button and
 * included title binding are stored. The cover and text views are accepted but not kept.
 */
@SuppressWarnings("unchecked")
public abstract class PlaylistDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final BannerAdContainer adContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ImageView playButton;

  /**
   * Binding of the included title layout. The subclass registers it as a contained binding, so it
   * rebinds together with this one.
   */
  @NonNull
  public final PlaylistTitleBinding titleLayout;

  public PlaylistDetailBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, BannerAdContainer adContainer, ShapeableImageView cover,
      ImageView playButton, PlaylistTitleBinding titleLayout, RecyclerView list,
      StateLayout stateLayout, TextView subTitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.titleLayout = titleLayout;
    this.list = list;
    this.stateLayout = stateLayout;
    this.playButton = playButton;
  }
}
