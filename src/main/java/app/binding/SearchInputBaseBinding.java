/*
 * Base binding for a search screen that keeps the search EditText, the binding of an included
 * title bar and a StatusTextView. A generated subclass supplies all three and does the binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.page.view.StatusTextView;

public abstract class SearchInputBaseBinding extends ViewDataBinding {

    public final EditText searchInput;
    /**
     * A nested binding for an included layout, not a plain view.
     */
    public final TitleBarBinding includedBar;
    public final StatusTextView statusText;

    public SearchInputBaseBinding(Object dataBindingComponent, View root,
                                  int localFieldCount, EditText searchInput,
                                  TitleBarBinding includedBar, StatusTextView statusText) {
        super(dataBindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.includedBar = includedBar;
        this.statusText = statusText;
    }
}
