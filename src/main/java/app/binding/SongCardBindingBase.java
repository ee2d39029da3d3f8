package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a song card: the cover, the title and the card around them. extraText holds the
 * bound song.
 */
public abstract class SongCardBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    public final CardView cardView;
    public Object extraText;

    public SongCardBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, TextView textView, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.cardView = cardView;
    }
}
