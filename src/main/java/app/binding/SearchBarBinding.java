/*
 * Gives typed access to a search bar's input field, clear button, search icon, container layout
 * and suggestion list. The references are final and assigned only in the constructor, so callers
 * attach listeners and adapters to them directly. No data variables or binding logic exist here.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RecyclerView suggestList;

    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText searchInput, ImageButton clearButton, ImageView searchIcon,
        LinearLayout searchContainer, RecyclerView suggestList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.searchContainer = searchContainer;
        this.suggestList = suggestList;
    }
}
