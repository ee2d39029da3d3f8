/*
 * Abstract data-binding holder for a title bar with a back button, a title text and its root
 * layout. A concrete subclass supplies these views to the constructor, which forwards the rest to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rootLayout;


    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton
            , TextView titleText
            , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.backButton = backButton;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
}
