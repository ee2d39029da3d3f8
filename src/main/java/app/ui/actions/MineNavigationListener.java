/*
 * Routes two MineFragment clicks to navigation destinations through the host activity. The action
 * index fixed at construction picks the target: 0 opens the feedback screen and any other value
 * opens the settings screen, both without arguments.
 */
package app.ui.actions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.page.mine.MineFragment;

import app.ads.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class MineNavigationListener implements View.OnClickListener {

    public final MineFragment fragment;

    public final int action;

    public MineNavigationListener(MineFragment fragment, int methodIndex) {
        this.action = methodIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Any index other than 0, such as 1 or 5, falls into the default branch and opens
        // settings; the fragment must still be attached, because requireActivity throws
        // IllegalStateException otherwise.
        switch (action) {
            case 0:
                MineFragment fragment0 = fragment;
                Intrinsics.checkNotNullParameter(fragment0, "this$0");
                FragmentActivity activity0 = fragment0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity0, "requireActivity()");
                ViewExtKt.navigate(activity0, R.id.action_to_feedbackFragment, null);
                break;
            default:
                MineFragment fragment1 = fragment;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                FragmentActivity activity1 = fragment1.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity1, "requireActivity()");
                ViewExtKt.navigate(activity1, R.id.action_to_settingFragment, null);
        }
    }
}
