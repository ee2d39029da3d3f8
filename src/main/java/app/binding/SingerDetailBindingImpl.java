/*
 * Binds a SingerInfo into a singer detail screen. Views with ids fill slots 5 to 12, and the
 * cover, name, intro and title views fill slots 1 to 4, which are the tags the constructor clears.
 * Dirty bit 1 means setSingerInfo was called and bit 2 means invalidateAll; executeBindings treats
 * them alike through mask 3. Each pass takes and clears the flags under the lock, reads the
 * thumbnail, intro and name, strips whitespace from the intro and writes the four bound views.
 * Nothing inside SingerInfo is observed, so only a new setSingerInfo or invalidateAll refreshes
 * the screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageBindingAdapter;
import app.text.TextBindingAdapter;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SingerInfo;
import com.lanrovex.music.page.view.PlayDetailPlayButton;
import com.lanrovex.music.page.view.PlayDetailSubscribeButton;

public class SingerDetailBindingImpl extends SingerDetailBaseBinding {

    /**
     * Slots 1 to 4 are missing from this map because those views are found through their binding
     * tags rather than their ids.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar, 5);
        viewIds.put(R.id.btn_subscribe, 6);
        viewIds.put(R.id.btn_play, 7);
        viewIds.put(R.id.state_layout, 8);
        viewIds.put(R.id.rv_list, 9);
        viewIds.put(R.id.fl_title, 10);
        viewIds.put(R.id.ib_back, 11);
        viewIds.put(R.id.ib_share, 12);
    }

    public SingerDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private SingerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] res) {
        // Slot to parameter mapping: 7 play, 6 subscribe, 10 title frame, 11 back, 12 share, 1
        // cover, 9 list, 8 state layout, 3 intro, 2 name, 4 title text.
        super(bindingComponent, root, 0, (AppBarLayout) res[5],
                (PlayDetailPlayButton) res[7],
                (PlayDetailSubscribeButton) res[6],
                (FrameLayout) res[10], (ImageButton) res[11],
                (ImageView) res[12], (ImageView) res[1],
                (RecyclerView) res[9], (StateLayout) res[8],
                (TextView) res[3], (TextView) res[2],
                (TextView) res[4]);
        // All bits are set until invalidateAll, four lines down, replaces them with bit 2.
        this.dirtyFlags = -1L;
        this.coverImage.setTag(null);
        this.rootLayout = (FrameLayout) res[0];
        this.rootLayout.setTag(null);
        this.introText.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so a full rebind writes all four views even before any
            // SingerInfo is set, with a null URL and null texts.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The id 13 must match the id passed to notifyPropertyChanged in setSingerInfo.
            case 13:
                setSingerInfo((SingerInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setSingerInfo(SingerInfo singerInfo) {
        this.singerInfo = singerInfo;
        synchronized (this) {
            // Bit 1 also falls inside mask 3, so a new SingerInfo rewrites the cover, intro, name
            // and title together.
            this.dirtyFlags |= 1;
        }
        // Id 13 notifies property observers and matches the case in setVariable.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override 
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside an existing SingerInfo are not picked up. Only a
        // new setSingerInfo or invalidateAll() rebinds.
        return false;
    }

    @Override 
    public void executeBindings() {
        // The flags are copied and cleared under the lock so a setSingerInfo arriving mid-pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String singerInfoName = null;
        // Holds the thumbnail URL, or null when singerInfo is null.
        String coverImageCoverImageViewBindingGdNullData = null;
        SingerInfo singerInfo = this.singerInfo;
        String introText = null;
        if ((dirtyFlags & 3) != 0) {
            String singerInfoIntro = null;
            if (singerInfo != null) {
                coverImageCoverImageViewBindingGdNullData = singerInfo.getThumbnail();
                singerInfoIntro = singerInfo.getIntro();
                singerInfoName = singerInfo.getName();
            }
            // A null intro leaves introText null, which is then passed to setText.
            if (singerInfoIntro != null) {
                // strip tabs, line breaks and whitespace from the intro
                java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("\t|\r|\n|\\s*");
                // Throws only if compile returned null, which Pattern.compile does not do.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(\"\\t|\\r|\\n|\\\\s*\")");
                java.util.regex.Matcher matcher = pattern.matcher(singerInfoIntro);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matcher, "pattern.matcher(src)");
                introText = matcher.replaceAll("");
            }
        }
        // Any pass with bit 1 or 2 writes every bound view, including writes of null.
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapter.setImageUrl(this.coverImage, coverImageCoverImageViewBindingGdNullData, null);
            TextBindingAdapter.setText(this.introText, introText);
            // The singer name is written to both nameText and titleText.
            TextBindingAdapter.setText(this.nameText, singerInfoName);
            TextBindingAdapter.setText(this.titleText, singerInfoName);
        }
    }
}
