/*
 * Base binding for a user profile area that keeps the user info layout, the login layout, the root
 * frame, the avatar and the name text, plus the UserInfo to show. A generated subclass maps the
 * views, passes them in a fixed order and implements setUserInfo to store the info and schedule a
 * rebind. Other views of the login row reach the constructor but are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrovex.music.logic.bean.UserInfo;

public abstract class UserProfileBaseBinding extends ViewDataBinding {

    public final ConstraintLayout userInfoLayout;
    public final ConstraintLayout loginLayout;
    public final FrameLayout rootFrame;
    public final ShapeableImageView avatarImage;
    public final TextView nameText;

    /**
     * Written through setUserInfo in a subclass, and binding logic there decides how null is
     * shown.
     */
    public UserInfo userInfo;

    /**
     * The login row's icon, arrow, login text and slogan are passed in but not kept as fields, so
     * only five views can be reached here.
     */
    public UserProfileBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
                                  ConstraintLayout userInfoLayout, ConstraintLayout loginLayout,
                                  FrameLayout rootFrame, ImageView loginIcon,
                                  ImageView intoIcon, ShapeableImageView avatarImage,
                                  TextView loginText, TextView sloganText, TextView nameText) {
        super(dataBindingComponent, root, localFieldCount);
        this.userInfoLayout = userInfoLayout;
        this.loginLayout = loginLayout;
        this.rootFrame = rootFrame;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    /**
     * Implementations store the info and request a rebind.
     */
    public abstract void setUserInfo(UserInfo userInfo);
}
