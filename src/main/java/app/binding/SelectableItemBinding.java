/*
 * Abstract binding for one row in a list of sleep timer options, showing a time TextView inside a
 * LinearLayout root. It holds two data variables, the row's own option and the chosen option, and
 * subclasses set both through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.SleepTimerOption;

public abstract class SelectableItemBinding extends ViewDataBinding {

    /**
     * The option this row shows.
     */
    public SleepTimerOption item;

    /**
     * The option currently chosen in the list, passed to each row next to its own item.
     */
    public SleepTimerOption selectedItem;

    public final TextView timeText;
    public final LinearLayout rootLayout;

    public SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView timeText, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(SleepTimerOption item);
    public abstract void setSelectedItem(SleepTimerOption selectedItem);
}
