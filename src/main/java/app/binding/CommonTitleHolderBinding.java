/*
 * Abstract base that holds the binding of an included title bar as includedTitle and leaves the
 * views and binding logic to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonTitleHolderBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarBinding includedTitle;

    public CommonTitleHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBarBinding includedTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTitle = includedTitle;
    }
}
