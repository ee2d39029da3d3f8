/*
 * Abstract base for a playlist item view. It exposes an included title bar binding and a bindable
 * playlist, and leaves setPlaylist to the subclass that does the binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.PlaylistInfo;

public abstract class PlaylistItemBinding3 extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding commonTitle;

    @Bindable
    public PlaylistInfo mPlaylist;

    public PlaylistItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBarBinding commonTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
    }

    public abstract void setPlaylist(@Nullable PlaylistInfo playlist);
}
