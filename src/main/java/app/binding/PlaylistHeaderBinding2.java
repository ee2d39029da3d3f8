/*
 * Abstract binding for a playlist header with back and more buttons in a ConstraintLayout, plus
 * the bound PlaylistInfo held in mPlaylist. Subclasses implement setPlaylist; the constructor only
 * stores the three views after the base setup.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.PlaylistInfo;

public abstract class PlaylistHeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton moreButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts as null until a subclass assigns it.
     */
    public PlaylistInfo mPlaylist;

    public PlaylistHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, ImageButton moreButton, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setPlaylist(@Nullable PlaylistInfo Playlist);

}
