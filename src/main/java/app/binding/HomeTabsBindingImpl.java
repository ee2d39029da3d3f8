package app.binding;

import androidx.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ImageBindingAdapter;
import resources.DrawableUtils;
import app.text.TextBindingAdapter;
import app.viewmodel.SongCountsViewModel;

import com.flyco.tablayout.SlidingTabLayout;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.page.view.BannerAdContainer;

public class HomeTabsBindingImpl extends HomeTabsBinding {

    /**
     * Slots 7 to 12 are found by id. Slots 0 to 6 also appear in res without entries here.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ImageView favoritePlayIcon;
    public final ImageView recentPlayIcon;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fl_ad_container, 7);
        viewIds.put(R.id.tv_title, 8);
        viewIds.put(R.id.tv_save_song, 9);
        viewIds.put(R.id.tv_recently_play, 10);
        viewIds.put(R.id.tab_layout, 11);
        viewIds.put(R.id.vp_layout, 12);
    }

    public HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] res) {
        // The local field count 2 matches the two observables routed in onFieldChange.
        super(bindingComponent, root, 2, (BannerAdContainer) res[7],
                (ImageView) res[4],
                (ImageView) res[1], (SlidingTabLayout) res[11],
                (TextView) res[10], (TextView) res[6],
                (TextView) res[9], (TextView) res[3],
                (TextView) res[8], (ViewPager) res[12]);
        this.dirtyFlags = -1L;
        this.favoriteIcon.setTag(null);
        this.recentlyPlayedIcon.setTag(null);
        ((LinearLayout) res[0]).setTag(null);
        this.recentPlayIcon = (ImageView) res[2];
        this.recentPlayIcon.setTag(null);
        this.favoritePlayIcon = (ImageView) res[5];
        this.favoritePlayIcon.setTag(null);
        this.favoriteCountText.setTag(null);
        this.recentCountText.setTag(null);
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
            // Sets only the initial-bind bit 8. executeBindings includes it in both count masks,
            // and it alone triggers loading the two cover drawables.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable id 11 must match the id passed to notifyPropertyChanged in setViewModel.
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                setViewModel((SongCountsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SongCountsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes executeBindings recompute both counts. With flags 4, both 4&13 and 4&14
            // are nonzero, but 4&8 is zero, so the covers are not reloaded.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override 
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is favoriteCount and 1 is recentCount, matching the indices passed to
        // updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFavoriteCount((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelRecentCount((ObservableField<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFavoriteCount(ObservableField<Integer> observable, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id is reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelRecentCount(ObservableField<Integer> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override 
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive during binding set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int favoriteCount = 0;
        int favoritePlayIconVisibility = 0;
        int recentPlayIconVisibility = 0;
        String favoriteCountString = null;
        String recentCountString = null;
        SongCountsViewModel viewModel = this.viewModel;
        // flag bits: 1 and 2 observed counts, 4 view model, 8 initial bind
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                // A null view model gives a null observable and null text, and safeUnbox then
                // receives null.
                ObservableField<Integer> favoriteCountObservable = viewModel != null ? viewModel.favoriteCount : null;
                // Index 0 must stay paired with case 0 in onFieldChange.
                updateRegistration(0, favoriteCountObservable);
                Integer viewModelFavoriteCount = favoriteCountObservable != null ? favoriteCountObservable.get() : null;
                if (viewModelFavoriteCount != null) {
                    favoriteCountString = viewModelFavoriteCount.toString();
                }
                favoriteCount = safeUnbox(viewModelFavoriteCount);
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= favoriteCount != 0 ? 32L : 16L;
                }
                // favoritePlayIcon gets 0 (View.VISIBLE) when favoriteCount is nonzero and 8
                // (View.GONE) otherwise.
                if (favoriteCount != 0) {
                    favoritePlayIconVisibility = 0;
                } else {
                    favoritePlayIconVisibility = 8;
                }
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<Integer> recentCountObservable = viewModel != null ? viewModel.recentCount : null;
                updateRegistration(1, recentCountObservable);
                Integer viewModelRecentCount = recentCountObservable != null ? recentCountObservable.get() : null;
                recentCountString = viewModelRecentCount != null ? viewModelRecentCount.toString() : null;
                int recentCount = safeUnbox(viewModelRecentCount);
                if ((dirtyFlags & 14) != 0) {
                    dirtyFlags |= recentCount != 0 ? 128L : 64L;
                }
                // recentPlayIcon follows the same rule for recentCount: 8 (View.GONE) by default,
                // 0 (View.VISIBLE) when recentCount is nonzero.
                recentPlayIconVisibility = 8;
                if (recentCount != 0) {
                    recentPlayIconVisibility = 0;
                }
            }
        }
        // Runs only on the initial bind. Setting a view model or a count change never reloads the
        // covers.
        if ((dirtyFlags & 8) != 0) {
            ImageView imageView = this.favoriteIcon;
            ImageBindingAdapter.setDrawable(imageView, DrawableUtils.getDrawable(imageView.getContext(), R.drawable.cover_song_list_favorited_songs), 4);
            ImageView imageView2 = this.recentlyPlayedIcon;
            ImageBindingAdapter.setDrawable(imageView2, DrawableUtils.getDrawable(imageView2.getContext(), R.drawable.cover_song_list_recently_played), 4);
        }
        // For example, a recentCount change sets bit 2. Then 2&14 is nonzero and 2&13 is zero, so
        // only the recent count and recentPlayIcon update.
        if ((dirtyFlags & 14) != 0) {
            this.recentPlayIcon.setVisibility(recentPlayIconVisibility);
            TextBindingAdapter.setText(this.recentCountText, recentCountString);
        }
        if ((dirtyFlags & 13) != 0) {
            this.favoritePlayIcon.setVisibility(favoritePlayIconVisibility);
            TextBindingAdapter.setText(this.favoriteCountText, favoriteCountString);
        }
    }
}
