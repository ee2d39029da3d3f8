/*
 * Handles SettingFragment clicks by action code. Code 0 sends the fragment back. Any other code
 * asks for logout confirmation in a MusicAlertDialog before anything happens. The OK listener is
 * built with the fragment, so only confirming can act on it, while Cancel uses a shared listener
 * instance.
 */
package app.ui.actions;

import android.content.Context;
import android.view.View;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.page.mine.SettingFragment;

import ui.player.MusicAlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public final int action;

    public SettingClickListener(SettingFragment fragment, int actionCode) {
        this.action = actionCode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SettingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.goBack();
                break;
            default:
                SettingFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Context ctx = fragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                // The message and both button labels are read from string resources at click time,
                // so they follow the current locale; requireContext throws IllegalStateException
                // if the fragment has been detached.
                MusicAlertDialog.Builder dialogBuilder = new MusicAlertDialog.Builder(ctx);
                dialogBuilder.setContentText(fragment2.requireContext().getString(R.string.dialog_logout));
                String okText = fragment2.requireContext().getString(R.string.dialog_ok);
                Intrinsics.checkNotNullExpressionValue(okText, "requireContext().getString(R.string.dialog_ok)");
                dialogBuilder.okButton.setText(okText);
                String cancelText = fragment2.requireContext().getString(R.string.dialog_cancel);
                Intrinsics.checkNotNullExpressionValue(cancelText, "requireContext().getString(R.string.dialog_cancel)");
                dialogBuilder.cancelButton.setText(cancelText);
                dialogBuilder.setOkListener(new LogoutOkListener(fragment2));
                dialogBuilder.setCancelListener(LogoutCancelListener.INSTANCE);
                dialogBuilder.create().show();
                break;
        }
    }
}
