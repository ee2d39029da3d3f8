/*
 * Abstract data-binding holder for a playing-cover layout. It exposes the cover image and root
 * layout and holds the bound playing state and song info, which subclasses apply to the views.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrovex.music.logic.bean.SongInfo;

public abstract class PlayingCoverBinding extends ViewDataBinding {
    public final ShapeableImageView cover;
    public final ConstraintLayout rootLayout;
    public Boolean playing;
    public SongInfo songInfo;

    public PlayingCoverBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView cover, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.rootLayout = rootLayout;
    }

    /**
     * A subclass stores the value and schedules a rebind; the Boolean may be null.
     */
    public abstract void setPlaying(Boolean playing);
}
