/*
 * Binds one GuideInfo to the title and singer views of item_guide_song. setGuideInfo and
 * invalidateAll mark the binding dirty and request a rebind. executeBindings then clears the flag
 * and copies the info's title and singer name into the two views. Values arrive only through
 * setGuideInfo, because setVariable accepts no variable id.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.GuideInfo;

/** Binding of item_guide_song: one guide page showing its song's title and singer. */
public class ItemGuideSongBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_singer, 2);
    }

    public final TextView tvTitle;
    public final TextView tvSinger;
    private GuideInfo guideInfo;
    /**
     * Starts true, so a new binding reports pending work until its first executeBindings.
     */
    private boolean dirty = true;

    public ItemGuideSongBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the highest index, 2, used in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ItemGuideSongBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        tvTitle = (TextView) views[1];
        tvSinger = (TextView) views[2];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    public void setGuideInfo(GuideInfo guideInfo) {
        this.guideInfo = guideInfo;
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, so setting a variable by id never reaches guideInfo; only
        // setGuideInfo does.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the texts are set. A setGuideInfo call made in the meantime
        // sets it again and is bound on the next pass.
        dirty = false;
        GuideInfo info = guideInfo;
        // A null info clears both texts. For example, setGuideInfo(null) leaves the title and
        // singer empty.
        tvTitle.setText(info == null ? null : info.getTitle());
        tvSinger.setText(info == null ? null : info.getSingerName());
    }
}
