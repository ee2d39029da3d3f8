/*
 * Abstract base for an item layout with image, text, card and extra text slots, filled by one of
 * two constructors. One takes four TextViews, with the second argument stored as imageView. The
 * other takes an ImageView, TextView and CardView and leaves extraText null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    /**
     * The image and card fields are typed Object so that either constructor's views fit them.
     */
    public final Object imageView;
    public final TextView textView;
    public final Object cardView;
    public Object extraText;

    public ItemBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, TextView imageView,
            TextView cardView, TextView extraText) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
        this.cardView = cardView;
        this.extraText = extraText;
    }

    public ItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView,
            CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.cardView = cardView;
    }
}
