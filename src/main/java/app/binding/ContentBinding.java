/*
 * Abstract data-binding holder for a content page. It exposes the nested title bar binding, a
 * content container and a subtitle text as final fields filled by a concrete subclass's
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    /**
     * Nested binding for the included title bar, so callers reach its views through it rather than
     * through this binding.
     */
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView subtitleText;


    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TitleBarBinding titleBar
            , LinearLayout contentLayout
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
    }
}
