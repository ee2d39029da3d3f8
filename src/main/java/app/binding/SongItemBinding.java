/*
 * Holds final references to a song's action views, plus a bindable SongInfo. The constructor only
 * stores views. setSong is where a subclass receives a song, possibly null, for its next binding
 * pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.SongInfo;

/**
 * Song action bar with a save icon and four LinearLayout buttons, bound from mSong by a
 * subclass.
 */
public abstract class SongItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addPlaylistButton;

    @NonNull
    public final ImageView saveIcon;

    @NonNull
    public final LinearLayout commentButton;

    @NonNull
    public final LinearLayout lyricButton;

    @NonNull
    public final LinearLayout saveButton;

    /**
     * Starts as null. Nothing in this class reads it, so all use of the song happens in a
     * subclass.
     */
    @Bindable
    public SongInfo mSong;

    /**
     * The parameter order differs from the field order: saveIcon comes first, then the
     * add-to-playlist, comment, lyric and save layouts.
     */
    public SongItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView saveIcon, LinearLayout addPlaylistButton, LinearLayout commentButton,
        LinearLayout lyricButton, LinearLayout saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveIcon = saveIcon;
        this.addPlaylistButton = addPlaylistButton;
        this.commentButton = commentButton;
        this.lyricButton = lyricButton;
        this.saveButton = saveButton;
    }

    public abstract void setSong(@Nullable SongInfo song);
}
