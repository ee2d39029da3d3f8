/*
 * Abstract base for a playlist detail layout. It holds the app bar, the play and save buttons, the
 * cover image, the header binding, the state layout and the title and intro text views. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores the
 * views it keeps in final fields. Binding a PlaylistInfo is left to the subclass's setPlaylist.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.page.view.PlayDetailPlayButton;
import com.lanrovex.music.page.view.PlayDetailSaveButton;

public abstract class PlaylistDetailTitleBinding extends ViewDataBinding {

    /**
     * Unlike the view fields this one is not final and the constructor never sets it, so it is
     * null until assigned.
     */
    public PlaylistInfo playlist;
    public final AppBarLayout appBar;
    public final PlayDetailPlayButton playButton;
    public final PlayDetailSaveButton saveButton;
    public final ImageView coverImage;
    public final PlaylistHeaderBinding headerLayout;
    public final StateLayout stateLayout;
    public final TextView titleText;
    public final TextView introText;

    public PlaylistDetailTitleBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            PlayDetailPlayButton playButton, PlayDetailSaveButton saveButton, ImageView coverImage,
            PlaylistHeaderBinding headerLayout, RecyclerView recyclerView, StateLayout stateLayout, TextView titleText,
            TextView introText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.playButton = playButton;
        this.saveButton = saveButton;
        this.coverImage = coverImage;
        this.headerLayout = headerLayout;
        this.stateLayout = stateLayout;
        this.titleText = titleText;
        this.introText = introText;
    }

    public abstract void setPlaylist(PlaylistInfo playlist);
}
