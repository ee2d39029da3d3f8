/*
 * Handles taps for three unrelated dialogs, with mode deciding how the untyped target and argument
 * are cast and used. Mode 0 records a chosen comment-report reason in the host report dialog. Mode
 * 1 applies a sleep-timer option to the shared countdown service and closes the countdown dialog.
 * Any other mode passes an alert dialog to a callback. The caller must pair each mode with
 * matching target and argument types, because each branch casts them directly.
 */
package app.ui.listeners;

import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AnalyticsKt;
import app.ads.UiUtilsKt;
import app.binding.ListBinding2;
import app.binding.SelectableItemBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.model.ReportReason;
import app.model.SleepTimerOption;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.MusicApp;
import com.lanrovex.music.logic.service.MusicCountDownService;
import com.lanrovex.music.page.play.CommentReportDialogFragment;
import com.lanrovex.music.page.play.PlayCountdownDialogFragment;

import java.util.Arrays;
import java.util.Iterator;

import ui.player.MusicAlertDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several views; {@code mode} selects the action.
 */
public final class CountdownCommentClickListener implements View.OnClickListener {

    /**
     * Their types depend on mode: a view holder and adapter, a countdown dialog and option, or a
     * callback and dialog builder.
     */
    public final Object target, argument;
    public final int mode;

    public CountdownCommentClickListener(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: { // pick a report reason
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder) target;
                BaseRecyclerAdapter<?, ?> adapter = (BaseRecyclerAdapter<?, ?>) argument;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // getBindingAdapterPosition returns -1 when the holder is no longer bound to an
                // adapter item, so such taps are ignored.
                int position = viewHolder.getBindingAdapterPosition();
                if (position != -1) {
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    Fragment hostFragment = FragmentManager.findFragment(v);
                    // Without a host fragment the pick is not recorded.
                    if (hostFragment != null) {
                        CommentReportDialogFragment fragment = (CommentReportDialogFragment) hostFragment;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        fragment.setSelectedReason((ReportReason) adapter.getItems().get(position));
                        // The whole list is redrawn so that both the old and the new selection
                        // update.
                        adapter.notifyDataSetChanged();
                        ListBinding2 binding = (ListBinding2) fragment.getBinding();
                        binding.statusText.setAvailable(true);
                    }
                }
                break;
            }
            case 1: { // pick a countdown time
                PlayCountdownDialogFragment fragment = (PlayCountdownDialogFragment) target;
                SleepTimerOption option = (SleepTimerOption) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(option, "$countdownTime");
                fragment.setCurrentOption(option);
                // NONE turns the timer off. The remaining time goes to 0, the running timer is
                // cancelled and dropped, listeners get onCancel, and every option's time text is
                // cleared.
                if (option == SleepTimerOption.NONE) {
                    MusicCountDownService service = MusicApp.countDownService;
                    if (service != null) {
                        service.setState(SleepTimerOption.NONE);
                        service.setRemainingMillis(0L);
                        CountDownTimer timer = service.getTimer();
                        if (timer != null)
                            timer.cancel();
                        service.setTimer(null);
                        service.setRunning(false);
                        Iterator<MusicCountDownService.CountDownListener> listeners = service.getListeners().iterator();
                        while (listeners.hasNext())
                            listeners.next().onCancel();
                        AnalyticsKt.logClick("play_countdown_end", null);
                    }
                    Iterator<SelectableItemBinding> it = fragment.getOptionItemViews().iterator();
                    while (it.hasNext())
                        it.next().timeText.setText("");
                } else {
                    MusicCountDownService service = MusicApp.countDownService;
                    if (service != null) {
                        long duration = option.getDurationMillis();
                        service.setState(option);
                        CountDownTimer timer = service.getTimer();
                        // Any running timer is cancelled first, so choosing a new option replaces
                        // it instead of starting a second one.
                        if (timer != null)
                            timer.cancel();
                        // pendingMillis must be set before the timer is built, since the timer is
                        // created from it.
                        service.setPendingMillis(duration);
                        service.setRemainingMillis(0L);
                        // The new timer is stored on the service before start is called on it. The
                        // service is then marked running and listeners get onStart.
                        service.setTimer(service.new CountDownTimerImpl(service.getPendingMillis())); service.getTimer().start();
                        service.setRunning(true);
                        Iterator<MusicCountDownService.CountDownListener> listeners = service.getListeners().iterator();
                        while (listeners.hasNext())
                            listeners.next().onStart();
                        AnalyticsKt.logClick("play_countdown_start", null);
                    }
                    // The toast and the UI updates below still run when the service is null; only
                    // the timer work is skipped.
                    String toastFormat = fragment.getString(R.string.countdown_toast);
                    Intrinsics.checkNotNullExpressionValue(toastFormat, "getString(R.string.countdown_toast)");
                    String format = String.format(toastFormat, Arrays.copyOf(new Object[]{
                                    option.getDurationMillis() / 60 / 1000}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    UiUtilsKt.showToast(format);
                }
                // Each option item is given the current option and then the dialog closes, for
                // NONE and for timed options alike.
                Iterator<SelectableItemBinding> it = fragment.getOptionItemViews().iterator();
                while (it.hasNext())
                    it.next().setSelectedItem(fragment.getCurrentOption());
                fragment.dismiss();
                break;
            }
            // Any mode other than 0 or 1 ends up here and calls the listener with the builder's
            // dialog.
            default: { // dialog button click
                Function1 listener = (Function1) target;
                MusicAlertDialog.Builder builder = (MusicAlertDialog.Builder) argument;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(builder, "this$0");
                listener.invoke(builder.dialog);
                break;
            }
        }
    }
}
