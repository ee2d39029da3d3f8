package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrovex.music.logic.bean.UserInfo;

/**
 * Base for the user profile layout. The subclass sets userInfo through setUserInfo.
 */
public abstract class UserProfileBaseBinding extends ViewDataBinding {

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final FrameLayout avatarFrame;
    public final ShapeableImageView avatarImage;
    public final TextView nameText;

    public UserInfo userInfo;

    /**
     * The upvote and downvote icons and counts are passed in but not kept as fields, so only five
     * views can be reached here.
     */
    public UserProfileBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
                                  ConstraintLayout headerLayout, ConstraintLayout contentLayout,
                                  FrameLayout avatarFrame, ImageView downvoteIcon,
                                  ImageView upvoteIcon, ShapeableImageView avatarImage,
                                  TextView downvoteCount, TextView upvoteCount, TextView nameText) {
        super(dataBindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.avatarFrame = avatarFrame;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    public abstract void setUserInfo(UserInfo userInfo);
}
