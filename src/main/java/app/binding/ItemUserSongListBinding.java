/*
 * Binds one song row, showing a SongInfo as a thumbnail image and a title. The constructor maps
 * the layout's views once, clears their tags and calls invalidateAll(). Dirty bits in dirtyFlags
 * record what changed: 0x1 is a new song and 0x2 is a full rebind. requestRebind() schedules
 * executeBindings(), which takes and clears those bits under the lock before it touches any view.
 * The menu icon and the container LinearLayout are handed to ImageContainerBindingBase.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

import app.adapter.ImageBindingAdapter;
import app.text.TextBindingAdapter;

public class ItemUserSongListBinding extends ImageContainerBindingBase {

    /**
     * Maps the menu icon's id to slot 3 of the bindings array. Slots 0 (container), 1 (thumbnail)
     * and 2 (title) are not in this map, and the constructor casts every slot by its index.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_menu, 3);
    }
    // views
    @NonNull
    public final ShapeableImageView thumbImage;
    @NonNull
    public final TextView titleText;

    // dirty flag
    public long dirtyFlags = -1L;

    public ItemUserSongListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a four-slot array, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemUserSongListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (ImageView) bindings[3]
              , (LinearLayout) bindings[0]
            );

        this.thumbImage = (ShapeableImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        ((LinearLayout) container)
            .setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so 0x2 replaces any pending bits. It still falls
            // inside the 0x3 mask that executeBindings() tests, so both views are rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted. The song is stored in the inherited data field and bit
        // 0x1 is set; any other id leaves the state alone and returns false.
        if (7 == variableId) {
            this.data = (SongInfo) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setVariable() that arrives while
        // the views are being written sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dataTitle = null;
        String dataThumbnail = null;
        SongInfo data = (SongInfo) this.data;

        // With a null song both strings stay null, so the title is cleared and loadImage gets a
        // null thumbnail along with the placeholder colour string.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            dataThumbnail = data.getThumbnail();
            dataTitle = data.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.thumbImage, dataThumbnail, "#FFD8D8D8");
            TextBindingAdapter.setText(this.titleText, dataTitle);
        }
    }
}
