/*
 * Drives a header fade on two detail screens from the app bar's collapse offset. The constructor's
 * type picks the screen: 0 treats the held fragment as a PlaylistDetailPlate6Fragment, and any
 * other value treats it as a SingerDetailFragment, so the cast fails if a mismatched fragment is
 * passed. Both branches turn the offset into a 0..1 fraction and apply it to the title bar's
 * background alpha and the title text's alpha.
 */
package app.playlist.action;

import android.graphics.Color;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrovex.music.page.base.BaseFragment;
import com.lanrovex.music.page.playlist.PlaylistDetailPlate6Fragment;
import com.lanrovex.music.page.singer.SingerDetailFragment;

import app.ads.UiUtilsKt;
import app.binding.PlaylistDetailTitleBinding;
import app.binding.SingerDetailBaseBinding;

public final class AppBarOffsetListener implements com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    public final int type;
    /**
     * Typed as Object and cast per branch, so it must match the type given alongside it.
     */
    public final Object fragment;

    public AppBarOffsetListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    // Fades the top bar in as the app bar scrolls up over 240dp
    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        float fraction = 0.0F;
        float clamped = 1.0F;
        switch (this.type) {
            case 0: {
                BaseFragment baseFragment = (PlaylistDetailPlate6Fragment) this.fragment;
                // The offset is zero when expanded and grows negative while collapsing, so abs
                // gives the scrolled distance; an offset of -120dp gives 0.5.
                float ratio = (float) Math.abs(i) / UiUtilsKt.dpToPx(240);
                // Clamps into [0,1]: clamped starts at 1 and fraction at 0, so a ratio above 1
                // leaves clamped at 1.
                if (!(ratio > 1.0F)) {
                    clamped = ratio;
                }
                if (!(clamped < 0.0F)) {
                    fraction = clamped;
                }
                // Fraction 0.5 gives alpha 127 after truncation, over a fixed dark RGB of 23, 24,
                // 28.
                int alpha = (int) (255 * fraction);
                ((PlaylistDetailTitleBinding) baseFragment.getBinding()).headerLayout.rootLayout.setBackgroundColor(Color.argb(alpha, 23, 24, 28));
                ((PlaylistDetailTitleBinding) baseFragment.getBinding()).headerLayout.titleText.setAlpha(fraction);
                return;
            }
            default: {
                // Same math as case 0, applied to the singer binding's views.
                BaseFragment baseFragment = (SingerDetailFragment) this.fragment;
                float ratio = (float) Math.abs(i) / UiUtilsKt.dpToPx(240);
                if (!(ratio > 1.0F)) {
                    clamped = ratio;
                }
                if (!(clamped < 0.0F)) {
                    fraction = clamped;
                }
                int alpha = (int) (255 * fraction);
                ((SingerDetailBaseBinding) baseFragment.getBinding()).titleContainer.setBackgroundColor(Color.argb(alpha, 23, 24, 28));
                ((SingerDetailBaseBinding) baseFragment.getBinding()).titleText.setAlpha(fraction);
                return;
            }
        }
    }
}
