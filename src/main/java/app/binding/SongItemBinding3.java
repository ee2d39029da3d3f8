/*
 * Abstract data-binding holder for a song item that includes a title-bar binding and holds the
 * bound SongInfo, which subclasses set through setSongInfo.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.SongInfo;

public abstract class SongItemBinding3 extends ViewDataBinding {
    public final TitleBarBinding includedBinding;
    public SongInfo songInfo;

    public SongItemBinding3(Object bindingComponent, View root, int localFieldCount, TitleBarBinding includedBinding) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
    }

    public abstract void setSongInfo(SongInfo songInfo);
}
