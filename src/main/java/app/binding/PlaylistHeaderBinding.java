/*
 * Abstract binding for a playlist header with back and share buttons, a title text and a
 * ConstraintLayout root. It holds the PlaylistInfo data variable, and subclasses must set it
 * through setPlaylist so the change is flagged and the title rebinds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.PlaylistInfo;

public abstract class PlaylistHeaderBinding extends ViewDataBinding {

    /**
     * Holds the current playlist; subclasses use it to fill the title and may leave it null.
     */
    public PlaylistInfo playlist;

    public final ImageButton backButton;
    public final ImageButton shareButton;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    public PlaylistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageButton backButton, ImageButton shareButton,
                                     TextView titleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    /**
     * Subclasses store the value, mark it dirty and request a rebind.
     */
    public abstract void setPlaylist(PlaylistInfo playlist);
}
