/*
 * Holds the views of a singer detail screen and the SingerInfo shown in them. A generated subclass
 * maps the views, passes them to the constructor in a fixed order and implements setSingerInfo to
 * store the info and schedule a rebind. Its executeBindings reads singerInfo and writes the cover
 * image, name, title and intro. The app bar, play and subscribe buttons, back and share buttons,
 * list and state layout are only stored here for other code to use.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanrovex.music.logic.bean.SingerInfo;
import com.lanrovex.music.page.view.PlayDetailPlayButton;
import com.lanrovex.music.page.view.PlayDetailSubscribeButton;

public abstract class SingerDetailBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final PlayDetailPlayButton playButton;
    public final PlayDetailSubscribeButton subscribeButton;
    public final FrameLayout titleContainer;
    public final ImageButton backButton;
    /**
     * The share control is typed as an ImageView, unlike the back control, which is an
     * ImageButton.
     */
    public final ImageView shareButton;
    public final ImageView coverImage;
    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;
    /**
     * Receives the intro text after all whitespace has been stripped.
     */
    public final TextView introText;
    public final TextView nameText;
    public final TextView titleText;

    /**
     * Written only through setSingerInfo in the subclass and read by its executeBindings, where
     * null leaves every bound text and the cover URL null.
     */
    public SingerInfo singerInfo;

    /**
     * The order of the view parameters must match the subclass's casts of the mapBindings slots.
     */
    public SingerDetailBaseBinding(Object dataBindingComponent, View root,
                                   int localFieldCount, AppBarLayout appBar,
                                   PlayDetailPlayButton playButton,
                                   PlayDetailSubscribeButton subscribeButton, FrameLayout titleContainer,
                                   ImageButton backButton, ImageView shareButton, ImageView coverImage,
                                   RecyclerView recyclerView, StateLayout stateLayout,
                                   TextView introText, TextView nameText, TextView titleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.playButton = playButton;
        this.subscribeButton = subscribeButton;
        this.titleContainer = titleContainer;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.introText = introText;
        this.nameText = nameText;
        this.titleText = titleText;
    }

    /**
     * Implementations store the info, mark it dirty and request a rebind.
     */
    public abstract void setSingerInfo(SingerInfo singerInfo);
}
