package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrovex.music.logic.bean.SingerInfo;

/**
 * Base for the singer card. It keeps the avatar, name, song-count text and root, and
 * ItemSingerListBinding sets the singer and binds them.
 */
public abstract class SingerCardBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView songNumText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds the last singer set, which the next binding pass reads. It may be null.
     */
    public SingerInfo mSinger;

    public SingerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, ShapeableImageView avatarImage
        , ImageView intoImage, ImageView playImage, TextView nameText
        , TextView songNumText, ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.songNumText = songNumText;
        this.rootLayout = rootLayout;
    }

    /**
     * Accepts null. ItemSingerListBinding stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setSinger(@Nullable SingerInfo Singer);
}
