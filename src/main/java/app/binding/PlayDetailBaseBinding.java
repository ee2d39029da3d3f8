/*
 * Abstract base for a play-detail layout. It holds the app bar, controller container, list,
 * placeholder and root views, together with the bindings of its included controller, function,
 * info and title layouts. The constructor only forwards the component, root and local field count
 * to ViewDataBinding and stores each argument in the final field of the same role. Subclasses
 * supply the views and implement setViewModel to bind a PlayViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrovex.music.page.play.vm.PlayViewModel;

public abstract class PlayDetailBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    /**
     * This field and the next three hold bindings of included layouts rather than plain views, so
     * their own views are reached through them.
     */
    public final PlayerControlsBinding playDetailController;
    public final LinearLayout controllerContainer;
    public final SongItemBinding musicFunction;
    public final PlayerBarBindingBase playDetailInfo;
    public final ToolbarBindingBase playDetailTitle;
    public final RecyclerView recyclerView;
    public final View placeholderView;
    public final LinearLayout rootLayout;

    public PlayDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            PlayerControlsBinding playDetailController, LinearLayout controllerContainer, SongItemBinding musicFunction,
            PlayerBarBindingBase playDetailInfo, ToolbarBindingBase playDetailTitle, RecyclerView recyclerView,
            View placeholderView, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.playDetailController = playDetailController;
        this.controllerContainer = controllerContainer;
        this.musicFunction = musicFunction;
        this.playDetailInfo = playDetailInfo;
        this.playDetailTitle = playDetailTitle;
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(PlayViewModel viewModel);
}
