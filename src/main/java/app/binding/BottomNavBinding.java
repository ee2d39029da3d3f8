/*
 * Abstract data-binding holder for a bottom navigation layout. A concrete subclass hands the
 * inflated views to the constructor. The constructor passes the binding component, root and local
 * field count to ViewDataBinding and keeps the content container and navigation view as final
 * fields that callers read directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrovex.music.page.view.BottomChildView;
import com.lanrovex.music.page.view.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final BottomNavigationView bottomNav;


    public BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BottomChildView btnPlaylist
            , BottomChildView btnHome
            , BottomChildView btnPlayer
            , BottomChildView btnPlayAllSongs
            , BottomChildView btnAddFav
            , LinearLayout contentLayout
            , BottomNavigationView bottomNav
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.contentLayout = contentLayout;
        this.bottomNav = bottomNav;
    }
}
