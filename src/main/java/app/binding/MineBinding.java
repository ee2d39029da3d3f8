package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.UserInfo;
import com.lanrovex.music.page.view.BannerAdContainer;

/**
 * Binds the mine page to a single UserInfo. It holds two included layouts and an ad container.
 */
public class MineBinding extends UserCardBinding {

    /**
     * There are four view slots. Slot 0 is the root LinearLayout, slot 1 holds
     * layout_mine_user_info, slot 2 holds layout_mine_function and slot 3 holds fl_ad_container.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds;
    /**
     * All bits start set, so the binding reads as dirty before invalidateAll() resets it in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    static {
        includes.setIncludes(0, new String[] {"layout_mine_user_info", "layout_mine_function"}, new int[] {1, 2},
                new int[] {R.layout.layout_mine_user_info, R.layout.layout_mine_function});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_ad_container, 3);
    }

    public MineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The local field count of 2 matches the two cases handled in onFieldChange.
        super(bindingComponent, root, 2, (BannerAdContainer) views[3], (MenuBinding) views[2],
                (UserProfileBaseBinding) views[1]);
        // An included binding can be null here, so only the ones that are present are set as contained bindings.
        if (menuBinding != null) {
            setContainedBinding(menuBinding);
        }
        if (userInfoBinding != null) {
            setContainedBinding(userInfoBinding);
        }
        ((LinearLayout) views[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1 and field 1 sets bit 0x2. Only fieldId 0 marks the binding
        // dirty; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                MenuBinding changedMenu = (MenuBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                UserProfileBaseBinding changedUserInfo = (UserProfileBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change that arrives mid-pass sets a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserInfo user = this.mUser;

        // Bit 0x4 comes from setUser and 0x8 from invalidateAll(). For example, after setUser the
        // flags are
        // 0x4, and 0x4 & 0xc is non-zero, so the userInfoBinding receives the user.
        if ((dirtyFlags & 0xcL) != 0L) {
            userInfoBinding.setUserInfo(user);
        }
        // Both includes run executeBindings on every pass, whether or not any bits were set here.
        executeBindingsOn(userInfoBinding);
        executeBindingsOn(menuBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if its own bits are set or if either include reports pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (userInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bits are replaced by the single
            // full-bind bit.
            dirtyFlags = 0x8L;
        }
        userInfoBinding.invalidateAll();
        menuBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (2 == variableId) {
            setUser((UserInfo) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(UserInfo user) {
        this.mUser = user;
        synchronized (this) {
            // notifyPropertyChanged uses the same id 2 that setVariable accepts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

}
