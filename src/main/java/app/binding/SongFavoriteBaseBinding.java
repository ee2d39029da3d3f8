package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.SongInfo;

/**
 * Base for the song menu: one text per action and the favourite text that follows the song.
 */
public abstract class SongFavoriteBaseBinding extends ViewDataBinding {
    public final TextView tvAddQueue;
    public final TextView tvCountdown;
    public final TextView tvDeleteAdd;
    public final TextView tvIntro;
    public final TextView tvPlay;
    public final TextView tvReport;
    public final TextView favoriteView;
    public SongInfo songInfo;

    public SongFavoriteBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvAddQueue, TextView tvCountdown, TextView tvDeleteAdd, TextView tvIntro,
            TextView tvPlay, TextView tvReport, TextView favoriteView) {
        super(bindingComponent, root, localFieldCount);
        this.tvAddQueue = tvAddQueue;
        this.tvCountdown = tvCountdown;
        this.tvDeleteAdd = tvDeleteAdd;
        this.tvIntro = tvIntro;
        this.tvPlay = tvPlay;
        this.tvReport = tvReport;
        this.favoriteView = favoriteView;
    }

    public abstract void setSongInfo(SongInfo songInfo);
}
