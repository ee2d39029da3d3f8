package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a menu with five item rows and a version line. The fields are set once in the constructor
 * and are never rebound from data here.
 */
public abstract class MenuBinding extends ViewDataBinding {

    public final LinearLayout firstItem;
    public final LinearLayout secondItem;
    public final LinearLayout thirdItem;
    public final LinearLayout fourthItem;
    public final LinearLayout fifthItem;
    public final TextView versionText;

    public MenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          LinearLayout firstItem, LinearLayout secondItem, LinearLayout thirdItem,
                          LinearLayout fourthItem, LinearLayout fifthItem,
                          LinearLayout rootLayout, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.versionText = versionText;
    }
}
