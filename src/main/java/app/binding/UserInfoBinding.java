/*
 * Binds a UserInfo into a profile header. setUserInfo stores the user and raises bit 0x1;
 * executeBindings later copies nickname and avatar into the name text and the avatar image. The
 * login row, icon, slogan and arrow views are only mapped and passed to the parent; nothing here
 * binds them. The dirty bits are the only state shared between setter and binding pass, and are
 * read and written under the object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.UserInfo;

import app.adapter.ImageBindingAdapter;
import app.text.TextBindingAdapter;

public class UserInfoBinding extends UserProfileBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. Slot 0 is the root frame, slots 1 and 2 are views located through
        // layout tags, and these ids place the remaining six views in slots 3 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_user_info, 3);
        sViewsWithIds.put(R.id.cl_user_login, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.tv_slogan, 7);
        sViewsWithIds.put(R.id.iv_into, 8);
    }

    public UserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, which is why the slots are
        // not passed in index order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.rootFrame.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the all-ones start. Because 0x2 & 0x3 is nonzero, the first
                // pass binds avatar and name even with no user set, passing null to both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This id must match the one sent by notifyPropertyChanged in setUserInfo. Any other id
        // returns false.
        if (2 == variableId) {
            setUserInfo((com.lanrovex.music.logic.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo user) {
        // The user is stored before the bit is raised, so a pass that sees bit 0x1 also sees this
        // user. For example, flags of 0 become 0x1, and one rebind follows.
        this.userInfo = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setUserInfo call racing with this
            // pass raises a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        java.lang.String userAvatar = null;

        UserInfo user = userInfo;
        // Mask 0x3 joins the user bit and the full-invalidate bit. Either one triggers the reads
        // and the view updates below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user, both strings stay null and are still passed to the adapters.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes null as the third argument here, where the playlist item passes a default
            // drawable.
            ImageBindingAdapter.loadImage(this.avatarImage, userAvatar, null);
            TextBindingAdapter.setText(this.nameText, userNickname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
