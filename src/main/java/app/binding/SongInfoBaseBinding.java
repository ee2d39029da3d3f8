package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.SongInfo;

/**
 * Base for the song intro page: the included title bar and the song it shows.
 */
public abstract class SongInfoBaseBinding extends ViewDataBinding {
    public final TitleBarBinding includedBinding;
    public SongInfo mSongInfo;

    public SongInfoBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TitleBarBinding includedBinding) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
    }

    public abstract void setSongInfo(SongInfo songInfo);
}
