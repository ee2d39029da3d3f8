/*
 * Abstract base that stores the five player control buttons as final fields and leaves the choice
 * of slots to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView lastButton;
    @NonNull
    public final ImageView modeButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView shareButton;

    /**
     * Parameter order is play, last, mode, next, share. LayoutPlayDetailControllerBinding passes its slots
     * 3, 2, 1, 4, 5 in that order.
     */
    public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView playButton, ImageView lastButton, ImageView modeButton
        , ImageView nextButton
        , ImageView shareButton
    ) {
        // Each field is set once from its matching argument, so a subclass that swaps two
        // arguments binds the wrong button with no error raised.
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.lastButton = lastButton;
        this.modeButton = modeButton;
        this.nextButton = nextButton;
        this.shareButton = shareButton;
    }
}
