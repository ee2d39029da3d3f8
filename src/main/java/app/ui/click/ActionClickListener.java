/*
 * Handles clicks for many screens through one listener class: the constructor stores a target
 * object and an integer type, and onClick uses the type to decide which class the target is cast
 * to and what to do with it. Types 0 through 12 each have their own branch, and any other value
 * treats the target as a PlayerPlayView. The caller must pair each type with a target of the
 * matching class, otherwise the cast throws ClassCastException. A null target fails the not-null
 * check in every numbered branch.
 */
package app.ui.click;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ads.UiUtilsKt;
import app.ads.ViewExtKt;
import app.di.CommentReportDismissCallback;
import app.di.CommentReportResultCallback;
import app.login.LoginManager;
import app.model.ReportReason;
import app.music.netcalls.CallbackHolder;
import app.music.netcalls.ReportContinuation;
import app.player.BasePlayerController;
import account.LoginManagerHolder;
import zalbetra.FeedbackSubmitSuccess;
import zalbetra.SearchErrorHandler;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.net.NetViewModel;
import com.lanrovex.music.page.base.BaseEditDialogFragment;
import com.lanrovex.music.page.lyric.LyricActivity;
import com.lanrovex.music.page.mine.LoginActivity;
import com.lanrovex.music.page.mine.SettingFragment;
import com.lanrovex.music.page.play.CommentReportDialogFragment;
import com.lanrovex.music.page.play.PlayCommentDialogFragment;
import com.lanrovex.music.page.play.PlayCommentInputDialogFragment;
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment;
import com.lanrovex.music.page.playlist.PlaylistDetailPlate6Fragment;
import com.lanrovex.music.page.playlist.PlaylistFragment;
import com.lanrovex.music.page.playlist.RecentlyPlaySongDetailFragment;
import com.lanrovex.music.page.playlist.UserSaveSongDetailFragment;
import com.lanrovex.music.page.singer.SingerIntroFragment;
import com.lanrovex.music.page.singer.SingerSearchFragment;
import com.lanrovex.music.page.view.PlayerPlayView;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 12 reach the default branch.
     */
    public final int type;
    /**
     * Object the chosen branch acts on; its runtime class must match the one that branch casts to.
     */
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                // Type 0 only dismisses the edit dialog; PageClickListener type 0 handles the done
                // button for the same dialog class.
                BaseEditDialogFragment editDialog = (BaseEditDialogFragment) this.target;
                // Throws if the target is null, before any dialog method runs.
                Intrinsics.checkNotNullParameter(editDialog, "this$0");
                editDialog.dismiss();
                return;
            }
            case 1: {
                LyricActivity lyricActivity = (LyricActivity) this.target;
                Intrinsics.checkNotNullParameter(lyricActivity, "this$0");
                BasePlayerController player = lyricActivity.getPlayer();
                // Without a player the click does nothing.
                if (player != null) {
                    player.playNext();
                    return;
                }
                return;
            }
            case 2: {
                LoginActivity loginActivity = (LoginActivity) this.target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Finishing the activity closes the login screen without signing in.
                loginActivity.finish();
                return;
            }
            case 3: {
                SettingFragment settingFragment = (SettingFragment) this.target;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                // requireActivity throws if the fragment is not attached, so this branch must only
                // run while the settings screen is attached.
                FragmentActivity requireActivity = settingFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The URL comes from a string resource and travels to the web destination in the
                // bundle under the key "url".
                String url = settingFragment.getString(R.string.user_protocol_url);
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                ViewExtKt.navigate(requireActivity, R.id.action_to_webFragment, bundle);
                return;
            }
            case 4: {
                CommentReportDialogFragment commentReportDialogFragment = (CommentReportDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(commentReportDialogFragment, "this$0");
                // A report is only sent after a reason is chosen; otherwise the plz_choose_report
                // toast is shown and the dialog stays open.
                if (commentReportDialogFragment.getSelectedReason() != null) {
                    commentReportDialogFragment.showLoading(false);
                    NetViewModel netViewModel = commentReportDialogFragment.getNetViewModel();
                    ReportReason reportReason = commentReportDialogFragment.getSelectedReason();
                    String title = reportReason != null ? reportReason.getTitle() : null;
                    String dataId = commentReportDialogFragment.getDataId();
                    int dataType = commentReportDialogFragment.getDataType();
                    // The request carries the reason title, the data id and the data type taken
                    // from the dialog.
                    CallbackHolder report = netViewModel.request(new ReportContinuation(netViewModel, title, dataId, dataType, null));
                    CommentReportDismissCallback dismissCallback = new CommentReportDismissCallback(commentReportDialogFragment);
                    CommentReportResultCallback resultCallback = new CommentReportResultCallback(commentReportDialogFragment);
                    // Success runs the dismiss callback and failure runs the result callback, both
                    // bound to this dialog.
                    report.onSuccess = dismissCallback;
                    report.onFailure = resultCallback;
                    return;
                }
                String string = commentReportDialogFragment.getString(R.string.plz_choose_report);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.plz_choose_report)");
                UiUtilsKt.showToast(string);
                return;
            }
            case 5: {
                PlayCommentDialogFragment playCommentDialogFragment = (PlayCommentDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(playCommentDialogFragment, "this$0");
                // Signed-out users are sent to login instead of getting the input dialog.
                if (LoginManagerHolder.getLoginManager().isLoggedIn()) {
                    // Opens the input dialog only for a real song (id not -1, non-empty type) and
                    // only when no input dialog from an earlier tap is still showing, so repeated
                    // taps do not stack dialogs.
                    if (playCommentDialogFragment.getSongId() != -1 && playCommentDialogFragment.getSongType().length() != 0 && !ViewExtKt.isDialogShowing(playCommentDialogFragment.getInputDialog())) {
                        int songId = playCommentDialogFragment.getSongId();
                        String songType = playCommentDialogFragment.getSongType();
                        Intrinsics.checkNotNullParameter(songType, "songType");
                        PlayCommentInputDialogFragment inputDialog = new PlayCommentInputDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("songId", songId);
                        bundle.putString("songType", songType);
                        inputDialog.setArguments(bundle);
                        // Stored on the parent so the showing check above sees it on the next tap.
                        playCommentDialogFragment.setInputDialog(inputDialog);
                        FragmentManager childFragmentManager = playCommentDialogFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        // Shown through the child fragment manager of this comment dialog.
                        inputDialog.show(childFragmentManager, "PlayCommentInputDialogFragment");
                    }
                } else {
                    // Login is started from the fragment's host activity.
                    LoginManager loginManager = LoginManagerHolder.getLoginManager();
                    FragmentActivity requireActivity = playCommentDialogFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    loginManager.login(requireActivity);
                }
                return;
            }
            case 6: {
                PlaylistAddDialogFragment playlistAddDialogFragment = (PlaylistAddDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(playlistAddDialogFragment, "this$0");
                // Closes the playlist-add dialog with no other effect.
                playlistAddDialogFragment.dismiss();
                return;
            }
            case 7: {
                PlaylistDetailPlate6Fragment playlistDetailPlate6Fragment = (PlaylistDetailPlate6Fragment) this.target;
                Intrinsics.checkNotNullParameter(playlistDetailPlate6Fragment, "this$0");
                // Types 7, 9, 10 and 11 differ only in the fragment class whose goBack is called.
                playlistDetailPlate6Fragment.goBack();
                return;
            }
            case 8: {
                PlaylistFragment playlistFragment = (PlaylistFragment) this.target;
                Intrinsics.checkNotNullParameter(playlistFragment, "this$0");
                // The recently played list needs a signed-in user; otherwise login starts and no
                // navigation happens.
                if (LoginManagerHolder.getLoginManager().isLoggedIn()) {
                    FragmentActivity activity = playlistFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // Passes null, so no arguments go to the destination.
                    ViewExtKt.navigate(activity, R.id.action_to_recentlyPlaySongDetailFragment, null);
                    return;
                }
                LoginManager loginManager = LoginManagerHolder.getLoginManager();
                FragmentActivity activity = playlistFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                loginManager.login(activity);
                return;
            }
            case 9: {
                RecentlyPlaySongDetailFragment recentlyPlaySongDetailFragment = (RecentlyPlaySongDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(recentlyPlaySongDetailFragment, "this$0");
                recentlyPlaySongDetailFragment.goBack();
                return;
            }
            case 10: {
                UserSaveSongDetailFragment userSaveSongDetailFragment = (UserSaveSongDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(userSaveSongDetailFragment, "this$0");
                userSaveSongDetailFragment.goBack();
                return;
            }
            case 11: {
                SingerIntroFragment singerIntroFragment = (SingerIntroFragment) this.target;
                Intrinsics.checkNotNullParameter(singerIntroFragment, "this$0");
                singerIntroFragment.goBack();
                return;
            }
            case 12: {
                SingerSearchFragment singerSearchFragment = (SingerSearchFragment) this.target;
                Intrinsics.checkNotNullParameter(singerSearchFragment, "this$0");
                singerSearchFragment.showLoading(false);
                // Sends feedback text made of a fixed prefix followed by the current search words.
                CallbackHolder feedback = singerSearchFragment.getNetViewModel().feedback("[搜索不到该歌手]=" + singerSearchFragment.getSearchWords());
                FeedbackSubmitSuccess submitSuccess = new FeedbackSubmitSuccess(singerSearchFragment);
                SearchErrorHandler errorHandler = new SearchErrorHandler(singerSearchFragment);
                // Handlers are attached after the call returns; FeedbackSubmitSuccess takes
                // success and SearchErrorHandler takes failure.
                feedback.onSuccess = submitSuccess;
                feedback.onFailure = errorHandler;
                return;
            }
            default:
                // Reached for every type other than 0 to 12; there is no not-null check here, and
                // the clicked view is forwarded along with the target.
                PlayerPlayView.handleClick((PlayerPlayView) this.target, view);
                return;
        }
    }
}
