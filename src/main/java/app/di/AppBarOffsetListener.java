/*
 * Turns the play detail fragment's panel mode on when its app bar is nearly collapsed and off
 * otherwise, re-checking on every offset change.
 */
package app.di;

import com.google.android.material.appbar.AppBarLayout;
import app.ads.UiUtilsKt;
import com.lanrovex.music.page.play.PlayDetailFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener  {
    public final PlayDetailFragment fragment;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        PlayDetailFragment fragment = this.fragment;
        int state = PlayDetailFragment.initialState;
        // Offsets run negative while the bar collapses, hence the abs; if dpToPx(35) gives 105, a
        // 300 px bar switches once |offset| reaches 195.
        if (Math.abs(offset) >= appBarLayout.getHeight() - UiUtilsKt.dpToPx(35)) {
            fragment.setPanelMode(true);
        } else {
            fragment.setPanelMode(false);
        }

    }

    public AppBarOffsetListener(PlayDetailFragment fragment) {
        this.fragment = fragment;
    }
}
