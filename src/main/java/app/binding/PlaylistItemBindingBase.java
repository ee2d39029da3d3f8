/*
 * Base for a user playlist row. It holds a LinearLayout root plus the UserPlaylistInfo.Playlist
 * currently shown, and subclasses update that playlist through the abstract setPlaylist.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.UserPlaylistInfo;

@SuppressWarnings("unchecked")
public abstract class PlaylistItemBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  public UserPlaylistInfo.Playlist playlist;

  public PlaylistItemBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Accepts null, so implementations must handle an absent playlist.
   */
  public abstract void setPlaylist(@Nullable UserPlaylistInfo.Playlist playlist);
}
