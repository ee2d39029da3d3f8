/*
 * Binds a song card with one image and one title inside a CardView, from a SongInfo set as
 * variable 7 and kept in the base class's extraText field. Bit 0x1 comes from setVariable and 0x2
 * from invalidateAll, with all bits set at first. executeBindings clears the flags under the lock
 * and, when either bit was set, loads the song's thumbnail and writes its title. When no song is
 * set, it sends nulls instead.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;
import app.adapter.ImageBindingAdapter;
import app.text.TextBindingAdapter;

public class ItemPlate102ChildBinding extends SongCardBindingBase {
    /**
     * All bits start set until the constructor's invalidateAll sets 0x2; bit 0x1 marks a new song.
     */
    public long dirtyFlags = ~0L;
	public ItemPlate102ChildBinding(DataBindingComponent component, View root) {
        // Three slots with no includes: slot 0 is the CardView, slot 1 the image, and slot 2 the
        // title view, all handed to the base constructor.
        this(component, root, mapBindings(component, root, 3, null, null));
    }
	private ItemPlate102ChildBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
               (ImageView) bindings[1],
               (TextView) bindings[2],
               (CardView) bindings[0]);
    	((ImageView) this.imageView).setTag(null);
    	this.textView.setTag(null);
    	((CardView) this.cardView).setTag(null);
    	root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
	@Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The cast matches what setVariable stores. A null song yields a null thumbnail and title.
        SongInfo song = (SongInfo) this.extraText;
        java.lang.String title = null;
        java.lang.String thumbnail = null;
        // For example, after invalidateAll the snapshot is 2, and 2 & 3 = 2, so both views are
        // written.
        long dirtyFlagsOrZero = dirtyFlags & 3L;
        if ((dirtyFlagsOrZero != 0L)) {
            if (song != null) {
                thumbnail = song.getThumbnail();
                title = song.getTitle();
            } 
        } 
        if ((dirtyFlagsOrZero) != 0L) {
    		ImageBindingAdapter.loadImage((ImageView) this.imageView, thumbnail, "#FFD8D8D8");
        	TextBindingAdapter.setText(this.textView, title);
        }
    }
	@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
	@Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

	@Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	@Override
	public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (7 == variableId) {
            // Null is stored as is; a value of another type throws ClassCastException before the
            // flags change.
            this.extraText = (SongInfo)value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
        return variableSet;
	}

}
