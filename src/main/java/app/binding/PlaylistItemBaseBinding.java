/*
 * Abstract binding base for a user playlist row. It stores the thumbnail, count, title and
 * container views handed in by a subclass constructor. The component, root and observed-field
 * count go straight to ViewDataBinding, and the row's data object sits in the public mPlaylist
 * field.
 */
package app.binding;

/**
 * Views of one user playlist row, fixed at construction. mPlaylist starts null, and
 * ItemPlaylistListBinding assigns it when variable 7 is set.
 */
public abstract class PlaylistItemBaseBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.imageview.ShapeableImageView thumbnail;
    public final android.widget.TextView countText;
    public final android.widget.TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public com.lanrovex.music.logic.bean.UserPlaylistInfo.Playlist mPlaylist;

    public PlaylistItemBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView thumbnail
        , android.widget.TextView countText
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.countText = countText;
        this.titleText = titleText;
        this.container = container;
    }

}
