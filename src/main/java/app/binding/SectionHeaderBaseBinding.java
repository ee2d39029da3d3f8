/*
 * Abstract binding base for a section header that stores its container layout and title text, both
 * final, and passes the component, root and observed-field count to ViewDataBinding.
 */
package app.binding;

public abstract class SectionHeaderBaseBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleText;

    public SectionHeaderBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }

}
