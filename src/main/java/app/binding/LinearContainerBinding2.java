/*
 * Abstract data-binding holder for a layout with a LinearLayout root that also holds an icon and a
 * text view; only the root layout is exposed as a field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding2 extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public LinearContainerBinding2(Object bindingComponent, View root, int localFieldCount, ImageView emptyIcon, LinearLayout rootLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
