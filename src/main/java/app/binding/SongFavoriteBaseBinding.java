package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.SongInfo;

/**
 * Base for the song menu: one text per action, named as the menu screen uses them, and the
 * favourite text that follows the song.
 */
public abstract class SongFavoriteBaseBinding extends ViewDataBinding {
    public final TextView tvAddToPlaylist;
    public final TextView tvCountdown;
    public final TextView tvDelete;
    public final TextView tvShare;
    public final TextView tvTitle;
    public final TextView tvReport;
    public final TextView tvFavorite;
    public SongInfo songInfo;

    public SongFavoriteBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvAddToPlaylist, TextView tvCountdown, TextView tvDelete, TextView tvShare,
            TextView tvTitle, TextView tvReport, TextView tvFavorite) {
        super(bindingComponent, root, localFieldCount);
        this.tvAddToPlaylist = tvAddToPlaylist;
        this.tvCountdown = tvCountdown;
        this.tvDelete = tvDelete;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
        this.tvReport = tvReport;
        this.tvFavorite = tvFavorite;
    }

    public abstract void setSongInfo(SongInfo songInfo);
}
