/*
 * Binds one sleep-timer option row: its label and a check icon that shows whether this option is
 * the selected one. setItem and setSelectedItem store the two options, set bits 1 and 2, and
 * request a rebind; setVariable routes ids 3 and 4 to them. executeBindings reads the bits to
 * decide what to redraw: the label only when the item changed or everything was invalidated, and
 * the icon on any change.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.text.TextBindingAdapter;
import app.model.SleepTimerOption;
import resources.DrawableUtils;
import com.intlscapp.tymusic.R;

public class ItemCountdownBinding extends SelectableItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the time view is found by id, in slot 3. The title and check icon are in slots 1
        // and 2, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_time, 3);
    }

    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final ImageView checkIcon;

    public ItemCountdownBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Takes the views that mapBindings found, so the layout is only walked once
    private ItemCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0,
            (TextView) bindings[3],
            (LinearLayout) bindings[0]);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        checkIcon = (ImageView) bindings[2];
        checkIcon.setTag(null);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        SleepTimerOption currentItem;
        SleepTimerOption currentSelectedItem;
        String title;
        int iconSelect;
        Drawable iconSelectDrawable;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        currentItem = item;
        currentSelectedItem = selectedItem;
        title = null;
        iconSelect = 0;
        iconSelectDrawable = null;
        // Mask 7 covers the item (1), the selected item (2) and invalidateAll (4). Mask 5 leaves
        // out the selected item, because its change cannot alter the label.
        if ((flags & 7L) != 0) {
            if ((flags & 5L) != 0) {
                if (currentItem != null) {
                    title = currentItem.getLabel();
                }
            }
            // Compares by reference, not with equals. The row counts as selected only when both
            // fields hold the same object, which includes the case where both are null.
            if (currentSelectedItem == currentItem) {
                iconSelect = 1;
            }
            if ((flags & 7L) != 0) {
                if (iconSelect != 0) {
                    // Bits 16 and 8 note which icon was chosen. Nothing later in this pass tests
                    // them.
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }
            if (iconSelect != 0) {
                iconSelectDrawable = DrawableUtils.getDrawable(
                    checkIcon.getContext(), R.drawable.icon_select_selected);
            } else {
                iconSelectDrawable = DrawableUtils.getDrawable(
                    checkIcon.getContext(), R.drawable.icon_select_default);
            }
        }
        // For example, calling setSelectedItem alone leaves the flags at 2. Since 2 & 5 is 0, the
        // label is kept while the icon is redrawn.
        if ((flags & 5L) != 0) {
            TextBindingAdapter.setText(titleText, title);
        }
        if ((flags & 7L) != 0) {
            checkIcon.setImageDrawable(iconSelectDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 replaces any earlier bits and passes both the 5 and the 7 masks, so the next pass
            // redraws the label and the icon.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result;
        result = true;
        if (3 == variableId) {
            // Id 3 is the item and id 4 the selected item. The casts throw for other types before
            // anything is stored.
            setItem((SleepTimerOption) variable);
        } else if (4 == variableId) {
            setSelectedItem((SleepTimerOption) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setItem(SleepTimerOption item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of property 3. The views change only later, when the requested rebind
        // runs executeBindings.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setSelectedItem(SleepTimerOption selectedItem) {
        this.selectedItem = selectedItem;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
