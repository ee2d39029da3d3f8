/*
 * Abstract base holding a cover image, a container layout, a title text and the current singer.
 * Storing and binding a singer is left to the subclass's setSinger.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.logic.bean.SingerInfo;

public abstract class SingerHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Not final and never set here, so it stays null until a subclass assigns it.
     */
    public SingerInfo mSinger;

    public SingerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage, LinearLayout containerLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }

    /**
     * Accepts null, so implementations must allow for a missing singer.
     */
    public abstract void setSinger(@Nullable SingerInfo Singer);
}
