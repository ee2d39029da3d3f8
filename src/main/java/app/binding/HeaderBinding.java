/*
 * Abstract binding for a layout with left and right icons, a header LinearLayout, a RecyclerView
 * list and a footer LinearLayout. Subclasses find the views and pass them to the constructor,
 * which stores each in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout headerLayout;
    public final RecyclerView listView;
    public final LinearLayout footerLayout;

    /**
     * Each argument is stored as given, so a null passed for a view that the layout lacks stays
     * null in its field.
     */
    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView leftIcon, ImageView rightIcon,
                            LinearLayout headerLayout, RecyclerView listView,
                            LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.footerLayout = footerLayout;
    }
}
