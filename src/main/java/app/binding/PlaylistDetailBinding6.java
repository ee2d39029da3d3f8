/*
 * Abstract data-binding holder for a playlist detail header: cover, title, intro text with a
 * placeholder, and add-song and play buttons in their layouts. A subclass finds the views, passes
 * them to the constructor and implements setPlaylistInfo to fill them from the bound PlaylistInfo.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.page.view.PlayDetailAddSongButton;
import com.lanrovex.music.page.view.PlayDetailPlayButton;

public abstract class PlaylistDetailBinding6 extends ViewDataBinding {
    public final PlayDetailAddSongButton addSongButton;
    public final PlayDetailPlayButton playButton;
    public final FrameLayout introFrame;
    public final ShapeableImageView cover;
    public final LinearLayout buttonLayout;
    public final LinearLayout infoLayout;
    public final TextView introPlaceholder;
    public final TextView introView;
    public final TextView titleView;
    /**
     * The bound playlist; it stays null until setPlaylistInfo is called, and subclasses read it on
     * each rebind.
     */
    public PlaylistInfo playlistInfo;

    /**
     * Three views are TextViews and two are LinearLayouts, so only the parameter position tells
     * them apart; subclasses must keep this order.
     */
    public PlaylistDetailBinding6(Object bindingComponent, View root, int localFieldCount, PlayDetailAddSongButton addSongButton, PlayDetailPlayButton playButton, FrameLayout introFrame, ShapeableImageView cover, LinearLayout buttonLayout, LinearLayout infoLayout, TextView introPlaceholder, TextView introView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.addSongButton = addSongButton;
        this.playButton = playButton;
        this.introFrame = introFrame;
        this.cover = cover;
        this.buttonLayout = buttonLayout;
        this.infoLayout = infoLayout;
        this.introPlaceholder = introPlaceholder;
        this.introView = introView;
        this.titleView = titleView;
    }

    /**
     * Implementations store the playlist and schedule a rebind so the header views show the new
     * data.
     */
    public abstract void setPlaylistInfo(PlaylistInfo playlistInfo);
}
