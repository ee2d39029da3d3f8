package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.SongInfo;

/**
 * Base for the song card. It holds the bound views and the last song set, and ItemPlate100ChildBinding
 * does the binding.
 */
public abstract class SongCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView singerNameText;
    @NonNull
    public final TextView titleText;
    /**
     * Marked nullable, but ItemPlate100ChildBinding always passes its root CardView here.
     */
    @Nullable
    public final CardView cardView;
    /**
     * Read by executeBindings and written by setVariable with id 7. It may be null.
     */
    public SongInfo mSong;

    public SongCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView thumbnailImage, TextView singerNameText, TextView titleText
        , CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.singerNameText = singerNameText;
        this.titleText = titleText;
        this.cardView = cardView;
    }
}
