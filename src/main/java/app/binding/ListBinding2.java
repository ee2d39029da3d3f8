/*
 * Abstract binding for a list layout that keeps a RecyclerView, a StatusTextView and a root
 * LinearLayout as fields. Subclasses pass in five views, but only those three are stored; the two
 * plain TextViews go to no field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovex.music.page.view.StatusTextView;

public abstract class ListBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final StatusTextView statusText;
    public final LinearLayout rootLayout;

    public ListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                           RecyclerView recyclerView, TextView titleText,
                           StatusTextView statusText, TextView contentText,
                           LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.rootLayout = rootLayout;
    }
}
