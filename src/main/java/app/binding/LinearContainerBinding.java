package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base exposing one LinearLayout root, set once in the constructor.
 */
public abstract class LinearContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;


    public LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.rootLayout = rootLayout;
    }
}
