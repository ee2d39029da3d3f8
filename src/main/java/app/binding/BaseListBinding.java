/*
 * Abstract binding base that holds a leading view, set by both constructors, and a trailing view
 * that only the first constructor fills.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {

    public final Object leadingView;
    /**
     * Not final, and left null by the icon-only constructor, so code reading it has to allow for
     * null.
     */
    public Object trailingView;

    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Object leadingView, View trailingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingView = leadingView;
        this.trailingView = trailingView;
    }

    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView leadingIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingView = leadingIcon;
    }
}
