/*
 * Handles two MineFragment clicks, picked by the action index given at construction. Index 0
 * starts LoginActivity with an explicit intent from the fragment's host activity. Any other value
 * navigates to the user message screen with no arguments.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.page.mine.LoginActivity;
import com.lanrovex.music.page.mine.MineFragment;

import app.ads.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class MineClickListener implements View.OnClickListener {

    public final MineFragment fragment;

    public final int action;

    public MineClickListener(MineFragment fragment, int method) {
        this.action = method;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Each branch checks that the stored fragment is non-null and calls requireActivity, which
        // throws IllegalStateException if the fragment is no longer attached when the click
        // arrives.
        switch (action) {
            case 0:
                MineFragment fragment0 = fragment;
                Intrinsics.checkNotNullParameter(fragment0, "this$0");
                FragmentActivity activity0 = fragment0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity0, "requireActivity()");
                activity0.startActivity(new Intent(activity0, LoginActivity.class));
                break;
            default:
                MineFragment fragment1 = fragment;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                FragmentActivity theActivity = fragment1.requireActivity();
                Intrinsics.checkNotNullExpressionValue(theActivity, "requireActivity()");
                ViewExtKt.navigate(theActivity, R.id.action_to_userMessageFragment, null);
        }
    }
}
