/*
 * Shows a singer's subscription state on one text view inside a row. setSingerInfo stores the
 * singer, marks flag bit 0x1 and asks for a rebind, while invalidateAll marks bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it selects
 * the text and picks the subscribed or subscribe string. The constructor maps the views, tags the
 * root and then invalidates, so the first bind pass writes the state even before a singer is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SingerInfo;

/**
 * Binding for layout_singer_detail_subscribe: the subscribe button of a singer page, selected and
 * relabelled while the singer is subscribed.
 */
public class LayoutSingerDetailSubscribeBinding extends ViewDataBinding {
    /**
     * Maps the text view's id to slot 1 of the bindings array; slot 0 is the LinearLayout that the
     * constructor untags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_subscribe, 1);
    }
    
    public final TextView subscribeText;

    @Nullable
    private SingerInfo mSingerInfo;

    private long mDirtyFlags = -1L;

    public LayoutSingerDetailSubscribeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutSingerDetailSubscribeBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.subscribeText = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so the singer can be set only through setSingerInfo.
        return false;
    }

    @Nullable
    public SingerInfo getSingerInfo() {
        return mSingerInfo;
    }

    public void setSingerInfo(@Nullable SingerInfo value) {
        this.mSingerInfo = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under one lock, so a setSingerInfo that lands after this
            // point marks new bits and is applied on the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null singer counts as not subscribed, and only isSubscribe() == 1 selects; 0 or
            // any other value shows R.string.subscribe unselected.
            boolean subscribed = mSingerInfo != null && mSingerInfo.isSubscribe() == 1;
            subscribeText.setSelected(subscribed);
            subscribeText.setText(subscribed ? R.string.subscribed : R.string.subscribe);
        }
    }
}
