/*
 * Base holder for an ad item layout that keeps its placeholder and content views as untyped Object
 * fields. Subclasses pass either view or both through one of three constructors, and a field that
 * is not passed stays null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdItemBaseBinding extends ViewDataBinding {
    public Object adPlaceholder;

    public Object adContent;

    public AdItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View adPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPlaceholder = adPlaceholder;
    }

    /**
     * AdItemBinding uses this constructor: an image placeholder, plus any View as the content.
     */
    public AdItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView adPlaceholder, View adContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPlaceholder = adPlaceholder;
        this.adContent = adContent;
    }

    public AdItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView adContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
    }
}
