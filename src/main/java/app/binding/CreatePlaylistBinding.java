package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.intlscapp.tymusic.R;

import images.ImageBindingAdapter;
import resources.DrawableUtils;

/**
 * Two views: the ConstraintLayout at 0 and the trailing ImageView at 1.
 */
public class CreatePlaylistBinding extends BaseListBinding {

    /**
     * Flag 0x1 is the only bit set after construction, by i().
     */
    public long mDirtyFlags = -1L;

    public CreatePlaylistBinding(@NonNull androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, l(bindingComponent, root, 2, null, null));
    }

    private CreatePlaylistBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        ((ConstraintLayout) leadingView).setTag(null);
        ((ImageView) trailingView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable trailingDrawableDrawableUtilsGetDrawableTrailingViewContextR0 = null;

        // Only i() sets bit 0x1, so the drawable is loaded once per i() call. It comes from the
        // trailing view's own context.
        if ((dirtyFlags & 0x1L) != 0) {




                // read trailingView.getContext()
                android.content.Context trailingViewContext = ((ImageView) trailingView).getContext();

                // read DrawableUtils.getDrawable(trailingView.getContext(), R.drawable.icon_song_list_create_playlist)
                trailingDrawableDrawableUtilsGetDrawableTrailingViewContextR0 = DrawableUtils.getDrawable(trailingViewContext, R.drawable.icon_song_list_create_playlist);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            ImageBindingAdapter.setImageDrawable((ImageView) this.trailingView, trailingDrawableDrawableUtilsGetDrawableTrailingViewContextR0, 4);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        p();
    }

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Accepts any variable id without storing it.
     */
    @Override
    public boolean s(int variableId, @Nullable Object variable) {
        return true;
    }
}
