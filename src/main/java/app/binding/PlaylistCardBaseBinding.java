/*
 * Abstract binding base for a playlist card that holds its cover image, container and name text,
 * which are final and set once by the constructor, plus the current PlaylistInfo in the public
 * mPlaylist field; subclasses implement setPlaylist.
 */
package app.binding;

public abstract class PlaylistCardBaseBinding extends androidx.databinding.ViewDataBinding {

    public com.lanrovex.music.logic.bean.PlaylistInfo mPlaylist;
    public final android.widget.ImageView cover;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView nameText;

    public PlaylistCardBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView cover
        , android.widget.LinearLayout container
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.container = container;
        this.nameText = nameText;
    }
    public abstract void setPlaylist(com.lanrovex.music.logic.bean.PlaylistInfo Playlist);

}
