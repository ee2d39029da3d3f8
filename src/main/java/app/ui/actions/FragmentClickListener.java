/*
 * Handles view clicks for several fragments from one listener class. The constructor stores a
 * fragment and an action index, and onClick switches on that index, casts the stored fragment to
 * the class the index expects, and runs that screen's click behaviour. The behaviours are going
 * back, opening the market page, clearing the cache on an IO coroutine, showing confirmation
 * dialogs, starting a playlist fetch, and navigating by action id through ViewExtKt.navigate. Both
 * fields are final, so each listener stays bound to one fragment and one action.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.page.main.MainActivity;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.net.NetViewModel;
import com.lanrovex.music.page.mine.FeedbackFragment;
import com.lanrovex.music.page.mine.MineFragment;
import com.lanrovex.music.page.mine.SettingFragment;
import com.lanrovex.music.page.play.PlayCommentDialogFragment;
import com.lanrovex.music.page.play.PlayMenuDialogFragment;
import com.lanrovex.music.page.playlist.PlatePlaylistFragment;
import com.lanrovex.music.page.playlist.PlaylistAddSongFragment;
import com.lanrovex.music.page.playlist.PlaylistDetailFragment;
import com.lanrovex.music.page.playlist.PlaylistMenuDialogFragment;
import com.lanrovex.music.page.playlist.base.BasePlaylistDetailFragment;
import com.lanrovex.music.page.search.SearchFragment;
import com.lanrovex.music.page.singer.SingerFragment;

import app.ads.ViewExtKt;
import app.music.netcalls.CallbackHolder;
import app.page.DialogErrorMessageAction;
import app.page.ShareDialogTextAction;
import app.di.DismissDialogCallback;
import app.di.DismissDialogListener;
import app.search.CancelClearHistoryListener;
import app.search.ClearSearchHistoryListener;
import app.utils.ClearCacheCoroutine;
import ui.player.MusicAlertDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * 归档fragment中的点击实现
 */
public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Held as Object and cast per branch, so the action index must match this fragment's class:
     * new FragmentClickListener(searchFragment, 10) opens the clear-history dialog, but pairing a
     * SearchFragment with 0 throws ClassCastException on click.
     */
    public final Object target;

    /** 选择执行哪个fragment的点击逻辑 */
    public final int action;

    /**
     * Nothing here checks that methodIndex suits the fragment's class; a mismatch only shows up
     * when the view is clicked.
     */
    public FragmentClickListener(Fragment targetFragment, int methodIndex) {
        this.action = methodIndex;
        this.target = targetFragment;
    }

    @Override
    public final void onClick(View v) {
        // Every branch checks the cast target through Intrinsics, which throws
        // NullPointerException naming this$0 when the listener was built with a null fragment.
        switch (action) {
            case 0:
                FeedbackFragment fragment0 = (FeedbackFragment) target;
                Intrinsics.checkNotNullParameter(fragment0, "this$0");
                fragment0.goBack();
                break;
            case 1:
                MineFragment fragment1 = (MineFragment) target;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                Context requireContext = fragment1.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market URI for the package chosen with setPackage; the catch prints the stack
                // trace, so the click does nothing instead of crashing.
                try {
                    String packageName = "com.example.player";
                    if (!TextUtils.isEmpty(packageName)) {
                        Uri uri0 = Uri.parse("market://details?id=" + packageName);
                        Intent intent0 = new Intent(Intent.ACTION_VIEW, uri0);
                        intent0.setPackage("com.android.vending");
                        intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        requireContext.startActivity(intent0);
                    }
                } catch (Exception e0) {
                    e0.printStackTrace();
                }
                break;
            case 2:
                SettingFragment fragment2 = (SettingFragment) target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The cache clear runs in the fragment's lifecycle scope on the IO dispatcher, so
                // the disk work stays off the main thread and the job is cancelled when the
                // fragment's lifecycle is destroyed; the same scope and a callback built from the
                // fragment are handed to ClearCacheCoroutine.
                LifecycleCoroutineScope lifeCycle0 = LifecycleOwnerKt.getLifecycleScope(fragment2);
                Context context0 = fragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context0, "requireContext()");
                CacheClearDoneCallback cacheClearCallback = new CacheClearDoneCallback(fragment2);
                Intrinsics.checkNotNullParameter(lifeCycle0, "lifecycleScope");
                BuildersKt.launch(lifeCycle0, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearCacheCoroutine(context0, lifeCycle0,
                        cacheClearCallback, null));
                break;
            case 3:
                PlayCommentDialogFragment fragment3 = (PlayCommentDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.dismiss();
                break;
            case 4:
                PlayMenuDialogFragment fragment4 = (PlayMenuDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // A song with an intro opens its intro page over the tabs, below the lowered play
                // sheet; the others get the no-intro notice.
                if (!TextUtils.isEmpty(fragment4.songInfo.getIntro())) {
                    // The activity is fetched before dismiss, so the collapse and navigate calls
                    // do not depend on the dialog staying attached; the cast below requires this
                    // dialog to be hosted by MainActivity and throws ClassCastException otherwise.
                    FragmentActivity introActivity = fragment4.requireActivity();
                    Bundle introArgs = new Bundle();
                    introArgs.putSerializable("songInfo", fragment4.songInfo);
                    fragment4.dismiss();
                    ((MainActivity) introActivity).getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                    ViewExtKt.navigate(introActivity, R.id.action_to_playSongIntroFragment, introArgs);
                    break;
                }
                // Reached only when the intro is null or empty, since TextUtils.isEmpty treats
                // both alike; the notice dialog gets the same shared singleton listeners on both
                // its OK and Cancel buttons.
                Context clickedContext4 = fragment4.requireContext();
                Intrinsics.checkNotNullExpressionValue(clickedContext4, "requireContext()");
                MusicAlertDialog.Builder dialogBuilder4 = new MusicAlertDialog.Builder(
                        clickedContext4);
                dialogBuilder4.setContentText(fragment4.requireContext().getString(
                        R.string.no_song_intro));
                String okText4 = fragment4.requireContext().getString(R.string.dialog_ok);
                Intrinsics.checkNotNullExpressionValue(okText4, "requireContext().getStrin" +
                        "g(R.string.dialog_ok)");
                dialogBuilder4.okButton.setText(okText4);
                String cancelText4 = fragment4.requireContext().getString(R.string.dialog_cancel);
                Intrinsics.checkNotNullExpressionValue(cancelText4, "requireContext().getStrin" +
                        "g(R.string.dialog_cancel)");
                dialogBuilder4.cancelButton.setText(cancelText4);
                dialogBuilder4.setOkListener(DismissDialogCallback.INSTANCE);
                dialogBuilder4.setCancelListener(DismissDialogListener.INSTANCE);
                dialogBuilder4.create().show();
                break;
            case 5:
                PlatePlaylistFragment fragment5 = (PlatePlaylistFragment) target;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                fragment5.goBack();
                break;
            case 6:
                PlaylistAddSongFragment fragment6 = (PlaylistAddSongFragment) target;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                fragment6.goBack();
                break;
            case 7:
                PlaylistDetailFragment fragment7 = (PlaylistDetailFragment) target;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                fragment7.goBack();
                break;
            case 8:
                PlaylistMenuDialogFragment fragment8 = (PlaylistMenuDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                int playlistId = fragment8.getPlaylistInfo().getPlaylistId();
                fragment8.showLoading(false);
                CallbackHolder musicDataCallback = NetViewModel.fetchByCategory$default(fragment8.getNetViewModel(),
                        playlistId, "22", null, 4);
                ShareDialogTextAction onDataReceived = new ShareDialogTextAction(
                        fragment8);
                DialogErrorMessageAction onError = new DialogErrorMessageAction(
                        fragment8);
                // Both handlers are attached to the holder returned by the fetch and are built
                // from this dialog fragment, so the success and error results are handled through
                // it.
                musicDataCallback.onSuccess = onDataReceived;
                musicDataCallback.onError = onError;
                break;
            case 9:
                BasePlaylistDetailFragment fragment9 = (BasePlaylistDetailFragment) target;
                Intrinsics.checkNotNullParameter(fragment9, "this$0");
                PlaylistInfo playlistInfo = fragment9.playlistInfo;
                // When playlistInfo is null the click is ignored; otherwise the info travels under
                // the key playlistInfo to the description screen.
                if (playlistInfo != null) {
                    FragmentActivity theActivity = fragment9.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(theActivity, "requireActivity()");
                    Bundle params = new Bundle();
                    params.putSerializable("playlistInfo", playlistInfo);
                    ViewExtKt.navigate(theActivity, R.id.action_to_playlistDescFragment, params);
                }
                break;
            case 10:
                SearchFragment fragment10 = (SearchFragment) target;
                Intrinsics.checkNotNullParameter(fragment10, "this$0");
                Context clickedContext10 = fragment10.requireContext();
                Intrinsics.checkNotNullExpressionValue(clickedContext10, "requireContext()");
                // Clearing search history waits for confirmation: only the OK listener is built
                // with this fragment and can act on it, while Cancel uses a shared instance.
                MusicAlertDialog.Builder dialogBuilder10 = new MusicAlertDialog.Builder(
                        clickedContext10);
                dialogBuilder10.setContentText(fragment10.requireContext().getString(
                        R.string.dialog_delete_search_history));
                String okText10 = fragment10.requireContext().getString(R.string.dialog_ok);
                Intrinsics.checkNotNullExpressionValue(okText10, "requireContext().getStrin" +
                        "g(R.string.dialog_ok)");
                dialogBuilder10.okButton.setText(okText10);
                String cancelText10 = fragment10.requireContext().getString(R.string.dialog_cancel);
                Intrinsics.checkNotNullExpressionValue(cancelText10, "requireContext().getStrin" +
                        "g(R.string.dialog_cancel)");
                dialogBuilder10.cancelButton.setText(cancelText10);
                dialogBuilder10.setOkListener(new ClearSearchHistoryListener(fragment10));
                dialogBuilder10.setCancelListener(CancelClearHistoryListener.INSTANCE);
                dialogBuilder10.create().show();
                break;
            default:
                // Every action value outside 0 to 10, for example 11, lands here and casts to
                // SingerFragment, so such a listener must be built with a SingerFragment; it opens
                // the singer search screen with no arguments.
                SingerFragment fragment11 = (SingerFragment) target;
                Intrinsics.checkNotNullParameter(fragment11, "this$0");
                FragmentActivity theActivity = fragment11.requireActivity();
                Intrinsics.checkNotNullExpressionValue(theActivity, "requireActivity()");
                ViewExtKt.navigate(theActivity, R.id.action_to_singerSearchFragment, null);
                break;
        }
    }
}
