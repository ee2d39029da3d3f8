/*
 * Abstract binding base that forwards its component, root and observed-field count to
 * ViewDataBinding and stores no fields.
 */
package app.binding;

public abstract class FeedbackBaseBinding extends androidx.databinding.ViewDataBinding {

    public FeedbackBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView tvFeedback
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
