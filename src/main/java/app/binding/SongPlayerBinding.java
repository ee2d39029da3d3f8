/*
 * Abstract binding for the lyric play control layout. It keeps the container, play button, next
 * button and marquee title along with a public song field, and leaves setSong abstract.
 * PlayerBinding registers an instance as a contained binding and calls setSong on it during each
 * of its own passes that involve the song.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.page.view.MarqueeTextView;
import com.lanrovex.music.page.view.PlayerPlayView;
import com.lanrovex.music.page.view.PlayerSeekBar;
import com.lanrovex.music.page.view.PlayerTimeTextView;

public abstract class SongPlayerBinding extends ViewDataBinding {

    /**
     * Public and not final, and not assigned anywhere in this class.
     */
    public SongInfo song;

    public final FrameLayout flContainer;
    public final PlayerPlayView ivPlay;
    public final ImageView ivPlayNext;
    public final MarqueeTextView tvTitle;

    public SongPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout container, PlayerPlayView play, ImageView next,
                                PlayerSeekBar seekAudio, PlayerTimeTextView endTime,
                                PlayerTimeTextView startTime, MarqueeTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = container;
        this.ivPlay = play;
        this.ivPlayNext = next;
        this.tvTitle = title;
    }

    public abstract void setSong(SongInfo song);
}
