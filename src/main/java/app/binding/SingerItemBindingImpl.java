/*
 * Binds one SingerInfo into a singer item. setSinger stores the value and raises a dirty bit;
 * executeBindings later copies avatar, name and intro into an image view and two text views. The
 * included title bar is registered as a child binding, so its changes mark this binding dirty, and
 * each pass also runs the child's bindings. The dirty bits are the shared state between setter,
 * child callbacks and the binding pass, and are always accessed under the object lock.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SingerInfo;

import app.adapter.ImageBindingAdapter;
import app.text.TextBindingAdapter;

public class SingerItemBindingImpl extends SingerItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    static {
        // The view array has five slots. The include under the root (index 0) lands in slot 4 and
        // becomes commonTitle.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {4},
            new int[] {R.layout.include_common_title});
    }
    // views
    @NonNull
    public final ShapeableImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public SingerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed. The root and slots 1 to 3 are found through layout binding tags,
        // and slot 4 comes from the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private SingerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, stands for the title bar. onFieldChange sends that
        // index to onChangeCommonTitle.
        super(bindingComponent, root, 1
            , (app.binding.TitleBarBinding) bindings[4]
            );
        // Registering the child lets its changes reach this binding as local field 0.
        setContainedBinding(this.commonTitle);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4 in place of the all-ones start. Because 0x4 & 0x6 is nonzero,
                // the first pass writes the three views even with no singer set, passing nulls.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so the same pass refreshes it through executeBindingsOn.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child also makes this binding report pending work.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This id must match the one used by notifyPropertyChanged in setSinger. Other ids return
        // false.
        if (13 == variableId) {
            setSinger((com.lanrovex.music.logic.bean.SingerInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSinger(@Nullable SingerInfo singer) {
        // The field is stored before the bit is raised, so a pass that sees bit 0x2 reads this
        // singer. For example, flags of 0 become 0x2, and one rebind of the three views follows.
        this.mSinger = singer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCommonTitle((app.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(app.binding.TitleBarBinding CommonTitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a title bar change. It falls outside mask 0x6, so it does not
                    // rewrite the singer views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setSinger call after this point
            // raises new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String singerAvatar = null;
        java.lang.String singerName = null;
        java.lang.String singerIntro = null;

        com.lanrovex.music.logic.bean.SingerInfo singer = mSinger;
        // Mask 0x6 combines the singer bit and the full-invalidate bit. For example, flags of 0x1
        // give 0x1 & 0x6 = 0, so nothing below runs except the child pass.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null singer, all three strings stay null and are still written to the
                // views.
                if (singer != null) {
                    // read singer.avatar
                    singerAvatar = singer.getAvatar();
                    // read singer.name
                    singerName = singer.getName();
                    // read singer.intro
                    singerIntro = singer.getIntro();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A fixed ARGB color string is passed along with the avatar URL, instead of a
            // drawable.
            ImageBindingAdapter.loadImageWithColor(this.mboundView1, singerAvatar, "#FFD8D8D8");
            TextBindingAdapter.setText(this.mboundView2, singerName);
            TextBindingAdapter.setText(this.mboundView3, singerIntro);
        }
        // Runs on every pass, so title bar updates apply even when the singer views are skipped.
        executeBindingsOn(commonTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): singer
        flag 2 (0x4L): null
    flag mapping end*/
}
