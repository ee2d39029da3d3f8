/*
 * Declares the views of a playlist detail screen: cover, title, intro, play and save buttons,
 * banner ad, state layout and an included header binding. It also holds a bindable playlist that a
 * subclass receives through setPlaylist.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.page.view.BannerAdContainer;
import com.lanrovex.music.page.view.PlayDetailPlayButton;
import com.lanrovex.music.page.view.PlayDetailSaveButton;

public abstract class PlaylistDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final BannerAdContainer bannerAd;

    @NonNull
    public final ShapeableImageView cover;

    @NonNull
    public final PlaylistHeaderBinding header;

    @NonNull
    public final PlayDetailPlayButton playButton;

    @NonNull
    public final PlayDetailSaveButton saveButton;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView introText;

    /**
     * The bindable playlist starts as null and holds no value until a subclass assigns one.
     */
    @Bindable
    public PlaylistInfo mPlaylist;

    public PlaylistDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, PlayDetailPlayButton playButton, PlayDetailSaveButton saveButton,
        ConstraintLayout topbar, BannerAdContainer bannerAd, ShapeableImageView cover,
        PlaylistHeaderBinding header, RecyclerView recyclerView, StateLayout stateLayout,
        TextView titleText, TextView introText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.saveButton = saveButton;
        this.bannerAd = bannerAd;
        this.cover = cover;
        // header is a binding for an included layout, not a View, so the header's own views are
        // reached through it.
        this.header = header;
        this.stateLayout = stateLayout;
        this.titleText = titleText;
        this.introText = introText;
    }

    /**
     * Contract for subclasses: accept a playlist, which may be null, for the next binding pass.
     */
    public abstract void setPlaylist(@Nullable PlaylistInfo playlist);
}
