/*
 * Binds a fixed row that has no data variable: executeBindings() only loads the
 * icon_song_list_create_playlist drawable from the trailing image view's context and sets it
 * through ImageBindingAdapter. invalidateAll() sets bit 0x1 and requests a rebind, and the
 * constructor calls it once, so the icon is applied on the first pass. setVariable accepts any id
 * without storing the value.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.intlscapp.tymusic.R;

import app.adapter.ImageBindingAdapter;
import resources.DrawableUtils;

public class ItemPlaylistCreateBinding extends BaseListBinding {

    /**
     * Flag 0x1 is the only bit set after construction, by invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public ItemPlaylistCreateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 2-slot array: slot 0 is the ConstraintLayout root passed as
        // leadingView, and slot 1 is the trailing ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemPlaylistCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        ((ConstraintLayout) leadingView).setTag(null);
        ((ImageView) trailingView).setTag(null);
        // Keys this binding on its root view under R.id.dataBinding before the first
        // invalidateAll().
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so an invalidateAll() arriving
        // mid-bind keeps its bit for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable trailingDrawable = null;

        // Only invalidateAll() sets bit 0x1, so the drawable is loaded once per invalidateAll()
        // call. It comes from the
        // trailing view's own context.
        if ((dirtyFlags & 0x1L) != 0) {




                // read trailingView.getContext()
                android.content.Context trailingViewContext = ((ImageView) trailingView).getContext();

                // read DrawableUtils.getDrawable(trailingView.getContext(),
                // R.drawable.icon_song_list_create_playlist)
                trailingDrawable = DrawableUtils.getDrawable(trailingViewContext, R.drawable.icon_song_list_create_playlist);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The final argument 4 is handed to setImageDrawable as given; bit 0x1 gates this call
            // just as it gates the load, so the view is untouched when no bit is set.
            ImageBindingAdapter.setImageDrawable((ImageView) this.trailingView, trailingDrawable, 4);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id; the value is not kept, since this row binds nothing from a
        // variable.
        return true;
    }
}
