/*
 * Binds the song info panel, where a SongInfo set through setSong() fills the title, singer, cover
 * image and like icon. The superclass takes three ImageViews, the like LinearLayout and the
 * marquee title, while the cover and singer views are kept here. setSong() sets bit 1 and
 * invalidateAll() sets bit 2. executeBindings() takes and clears the bits under the lock, reads
 * the song's fields, and writes all four views when either bit was set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.page.view.MarqueeTextView;
import resources.DrawableUtils;
import app.text.TextBindingAdapter;
import app.adapter.ImageBindingAdapter;

public class LayoutPlayDetailInfoBinding extends PlayerBarBindingBase {
    /**
     * ~0 marks every bit, so the binding is pending from construction.
     */
    public long dirtyFlags = ~0L;
    /**
     * Id-to-slot map: play control is slot 3, like container slot 4, fullscreen slot 5, cover slot
     * 6, singer slot 7. Slots 0 to 2 are found without ids.
     */
    public static final SparseIntArray views = new SparseIntArray();
    static {
        views.put(R.id.iv_play_control, 3);
        views.put(R.id.ll_like, 4);
        views.put(R.id.iv_fullscreen, 5);
        views.put(R.id.iv_cover, 6);
        views.put(R.id.tv_singer, 7);
    }
    /**
     * The cover image comes from slot 6 and is loaded from the song's thumbnail in
     * executeBindings().
     */
    public final ImageView coverImage;
    public final TextView singerText;
	public LayoutPlayDetailInfoBinding(DataBindingComponent component, View root) {
        // Eight slots. The constructor casts each by index, so layout changes must keep these slot
        // numbers in step.
        this(component, root, mapBindings(component, root, 8, null, views));
    }
	private LayoutPlayDetailInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
               (ImageView) bindings[5],
               (ImageView) bindings[2],
               (ImageView) bindings[3],
               (LinearLayout) bindings[4],
               (MarqueeTextView) bindings[1]);
        coverImage = (ImageView) bindings[6];
        singerText = (TextView) bindings[7];
    	this.likeButton.setTag(null);
    	((LinearLayout) bindings[0]).setTag(null);
    	this.titleView.setTag(null);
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
        java.lang.Integer laud = null;
        java.lang.String title = null;
        java.lang.String singerName = null;
        java.lang.String thumbnail = null;
        SongInfo song = this.song;
        int liked = 0;
        Drawable likeIconDrawable = null;
        // Mask 3 keeps the song bit (1) and the full-rebind bit (2).
        long dirtyFlagsOrZero = dirtyFlags & 3L;
        if ((dirtyFlagsOrZero != 0L)) {
            if (song != null) {
                laud = song.isLaud();
                title = song.getTitle();
                singerName = song.getSingerName();
                thumbnail = song.getThumbnail();
            }
            // Only isLaud() == 1 counts as liked, and safeUnbox turns null into 0, so a missing
            // song or value shows the unliked icon. For example, laud = 1 gives liked = 1 and
            // icon_play_liked, while laud = 0 or 2 gives icon_play_like.
            liked = (safeUnbox(laud)== 1 ? 1 : 0);
            // Bits 8 and 4 record which branch was taken. The update below tests only mask 3, so
            // these bits do not change what is written.
            if ((dirtyFlagsOrZero != 0L)) {
                if ((liked)!= 0) {
                    dirtyFlags |= 8L;
                }
                else {
                    dirtyFlags |= 4L;
                }
            }
            likeIconDrawable = DrawableUtils.getDrawable(this.likeButton.getContext(), ((liked)!= 0 ? R.drawable.icon_play_liked : R.drawable.icon_play_like));
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.likeButton.setImageDrawable(likeIconDrawable);
            TextBindingAdapter.setText(this.titleView, title);
            TextBindingAdapter.setText(this.singerText, singerName);
            // The cover loader gets the thumbnail, which is null when no song is set, together
            // with a placeholder colour string.
            ImageBindingAdapter.loadImageWithPlaceholder(this.coverImage, thumbnail, "#FFD8D8D8");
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
        // Id 15 matches the notifyPropertyChanged(15) call in setSong(). Other ids return false.
        if (15 == variableId) {
            this.setSong((SongInfo)value);
        } else {
            variableSet = false;
        }
        return variableSet;
	}
	@Override
	public void setSong(SongInfo song) {
		// The field is set before the bit, so the requested pass reads this song.
		this.song = song;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
	}
}
