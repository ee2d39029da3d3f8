/*
 * Handles two clicks inside the play menu dialog: action 0 runs the dialog's optional dismiss
 * callback and then dismisses it, and any other code shows a MusicAlertDialog with the delete-song
 * text, whose OK button runs PlayMenuDismissCallback for this dialog and whose cancel button runs
 * DialogDismissAction.INSTANCE.
 */
package app.di;

import android.content.Context;
import android.view.View;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.page.play.PlayMenuDialogFragment;
import ui.player.MusicAlertDialog;

public final class PlayMenuClickListener implements View.OnClickListener {
    public final int action;
    public final PlayMenuDialogFragment dialog;

    public PlayMenuClickListener(PlayMenuDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                PlayMenuDialogFragment dialog = this.dialog;
                int state = PlayMenuDialogFragment.initialState;
                // May be null; when set it runs before dismiss() is called.
                kotlin.jvm.functions.Function0<kotlin.Unit> callback = dialog.getOnDismissCallback();
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
                return;
            }
            default: {
                PlayMenuDialogFragment dialog = this.dialog;
                int state = PlayMenuDialogFragment.initialState;
                // requireContext needs the dialog fragment to be attached and throws otherwise.
                Context context = dialog.requireContext();
                MusicAlertDialog.Builder builder = new MusicAlertDialog.Builder(context);
                builder.setContentText(dialog.requireContext().getString(R.string.dialog_delete_song));
                String okText = dialog.requireContext().getString(R.string.dialog_ok);
                // Button labels are set directly on the builder's exposed button views before
                // create() builds the dialog.
                builder.okButton.setText(okText);
                String cancelText = dialog.requireContext().getString(R.string.dialog_cancel);
                builder.cancelButton.setText(cancelText);
                builder.setOkListener(new PlayMenuDismissCallback(dialog));
                builder.setCancelListener(DialogDismissAction.INSTANCE);
                builder.create().show();
                return;
            }
        }
    }
}
