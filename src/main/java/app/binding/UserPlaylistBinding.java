/*
 * Abstract base for a user playlist layout. It holds a banner ad container, the binding of an
 * included title bar and a RecyclerView, and the constructor forwards the component, root and
 * local field count to ViewDataBinding before storing the three.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrovex.music.page.view.BannerAdContainer;

public abstract class UserPlaylistBinding extends ViewDataBinding {

    public final BannerAdContainer adContainer;
    public final TitleBarBinding headerLayout;
    public final RecyclerView recyclerView;

    public UserPlaylistBinding(Object bindingComponent, View root, int localFieldCount, BannerAdContainer adContainer,
            TitleBarBinding headerLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
    }
}
