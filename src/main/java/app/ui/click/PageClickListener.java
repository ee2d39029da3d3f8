/*
 * Routes clicks from player, playlist, singer, account and dialog screens through one listener:
 * the constructor stores a target and an integer type, and onClick casts the target to the class
 * that type expects and runs that screen's action. Types 0 through 13 have their own branches, and
 * every other value treats the target as a UserLikeSingerFragment. Several branches start requests
 * through NetViewModel and then attach success and failure handlers to the returned
 * CallbackHolder; others navigate, dismiss a dialog or go back. Branches that need a signed-in
 * user check LoginManagerHolder first and start login otherwise.
 */
package app.ui.click;

import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.ads.UiUtilsKt;
import app.ads.ViewExtKt;
import app.binding.InputDialogBinding;
import app.binding.PlayerBaseBinding;
import app.favorite.FavoriteFailureCallback;
import app.favorite.FavoriteSuccessCallback;
import app.music.netcalls.CallbackHolder;
import app.page.ErrorMessageAction;
import app.page.ShareTextAction;
import app.player.BasePlayerController;
import app.player.PlaySource;
import account.LoginManagerHolder;
import lh.GoogleSignInHelper;
import zalbetra.PlayAllAction;
import app.ui.actions.LoginCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.MusicApp;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.logic.service.MediaPlayService;
import com.lanrovex.music.net.NetViewModel;
import com.lanrovex.music.page.base.BaseEditDialogFragment;
import com.lanrovex.music.page.lyric.LyricActivity;
import com.lanrovex.music.page.mine.LoginActivity;
import com.lanrovex.music.page.mine.MineFragment;
import com.lanrovex.music.page.play.PlayCountdownDialogFragment;
import com.lanrovex.music.page.play.PlayDetailFragment;
import com.lanrovex.music.page.play.PlayMenuDialogFragment;
import com.lanrovex.music.page.play.PlaySongIntroFragment;
import com.lanrovex.music.page.playlist.PlaylistDetailPlate6Fragment;
import com.lanrovex.music.page.playlist.PlaylistMenuDialogFragment;
import com.lanrovex.music.page.playlist.UserSaveSongDetailFragment;
import com.lanrovex.music.page.singer.SingerDetailFragment;
import com.lanrovex.music.page.singer.SingerFragment;
import com.lanrovex.music.page.singer.SingerSearchFragment;
import com.lanrovex.music.page.singer.UserLikeSingerFragment;

import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PageClickListener implements View.OnClickListener {
    /**
     * Branch selector; it must be paired with a target of the class that branch casts to, or
     * onClick throws ClassCastException.
     */
    public final int type;
    /**
     * Usually the fragment or activity whose view was clicked; for type 5 it is a
     * BottomSheetBehavior.
     */
    public final Object target;

    public PageClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void onClick(final View view) {
        // Only the favorite-toggle branch sets this; it records which direction the request went.
        boolean favorite = false;
        switch (this.type) {
            case 0: {
                BaseEditDialogFragment editDialog = (BaseEditDialogFragment) this.target;
                // As in every branch, a null target throws at the not-null check before any work.
                Intrinsics.checkNotNullParameter(editDialog, "this$0");
                // Clicks are ignored while the done button is inactive.
                if (((InputDialogBinding) editDialog.getBinding()).doneButton.getActive()) {
                    Function1 listener = editDialog.getOnTextConfirm();
                    if (listener == null) {
                        // A missing confirm listener throws instead of silently dropping the
                        // input.
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    String input = ((InputDialogBinding) editDialog.getBinding()).contentInput.getText().toString();
                    // Leading and trailing whitespace is removed before the listener sees the
                    // text, so "  rock  " arrives as "rock".
                    String trimmedInput = StringsKt.trim((CharSequence) input).toString();
                    listener.invoke(trimmedInput);
                    return;
                }
                return;
            }
            case 1: {
                LyricActivity lyricActivity = (LyricActivity) this.target;
                Intrinsics.checkNotNullParameter(lyricActivity, "this$0");
                if (LoginManagerHolder.getLoginManager().isLoggedIn()) {
                    SongInfo song = ((PlayerBaseBinding) lyricActivity.getBinding()).mSong;
                    // With no current song the click does nothing.
                    if (song != null) {
                        Integer isFavorite = song.isFavorite();
                        CallbackHolder favoriteSong;
                        // Only an explicit 1 counts as favorited; null or any other value sends a
                        // favorite request and sets the flag to true, while 1 sends an unfavorite
                        // request.
                        if (isFavorite == null || isFavorite.intValue() != 1) {
                            favoriteSong = lyricActivity.getNetViewModel().favoriteSong(song.getSongId(), song.getSongType());
                            favorite = true;
                        } else {
                            favoriteSong = lyricActivity.getNetViewModel().unFavoriteSong(song.getSongId(), song.getSongType());
                        }
                        // Both handlers receive the song and the flag, so they know whether a
                        // favorite or an unfavorite was attempted.
                        FavoriteSuccessCallback successCallback = new FavoriteSuccessCallback(song, favorite, lyricActivity);
                        FavoriteFailureCallback failureCallback = new FavoriteFailureCallback(song, favorite, lyricActivity);
                        favoriteSong.onSuccess = successCallback;
                        favoriteSong.onFailure = failureCallback;
                    }
                    return;
                }
                // Signed-out users go to login and no request is sent.
                LoginManagerHolder.getLoginManager().login(lyricActivity);
                return;
            }
            case 2: {
                LoginActivity loginActivity = (LoginActivity) this.target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // The sign-in helper is created once and kept on the activity, so later taps reuse
                // it and its callback.
                if (loginActivity.presenter == null) {
                    // It is built from the activity and its Google client id, and a LoginCallback
                    // bound to the activity is attached.
                    GoogleSignInHelper googleSignInHelper = new GoogleSignInHelper(loginActivity, loginActivity.getGoogleClientId());
                    loginActivity.presenter = googleSignInHelper;
                    googleSignInHelper.callback = new LoginCallback(loginActivity);
                }
                GoogleSignInHelper signInHelper = loginActivity.presenter;
                if (signInHelper != null) {
                    GoogleSignInClient client = signInHelper.mGoogleSignInClient;
                    if (client == null) {
                        // Throws if the helper's Google client was never set.
                        Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                        throw null;
                    }
                    Intent signInIntent = client.getSignInIntent();
                    Intrinsics.checkNotNullExpressionValue(signInIntent, "mGoogleSignInClient.signInIntent");
                    Activity activity = signInHelper.activity;
                    if (activity != null) {
                        // The sign-in result comes back through onActivityResult with request code
                        // 1001; nothing starts if the helper holds no activity.
                        activity.startActivityForResult(signInIntent, 1001);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                MineFragment mineFragment = (MineFragment) this.target;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                Context requireContext = mineFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The share text is the recommend_song string, a newline and the store link.
                String shareText = requireContext.getString(R.string.recommend_song) + "\nhttps://play.google.com/store/apps/details?id=com.example.player";
                Intrinsics.checkNotNullParameter(shareText, "text");
                Intent intent = new Intent("android.intent.action.SEND");
                // The chooser wraps this send intent and is started from the fragment's context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                requireContext.startActivity(Intent.createChooser(intent, "Share"));
                return;
            }
            case 4: {
                PlayCountdownDialogFragment playCountdownDialogFragment = (PlayCountdownDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(playCountdownDialogFragment, "this$0");
                // Closes the countdown dialog with no other effect.
                playCountdownDialogFragment.dismiss();
                return;
            }
            case 5: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                Intrinsics.checkNotNullParameter(bottomSheetBehavior, "$behavior");
                // Collapses the bottom sheet rather than hiding it.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
            case 6: {
                PlayMenuDialogFragment playMenuDialogFragment = (PlayMenuDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(playMenuDialogFragment, "this$0");
                // Declared without a value; the switch below assigns it on every path.
                BasePlayerController player;
                // Compiled enum switch; only the first mapping resolves the running service's player.
                switch (PlaySource.SONG_PLAY == PlaySource.MUSIC_TYB ? 1 : 0) {
                    // If the service is missing, control falls through to default and the player
                    // stays null.
                    case 1: {
                        MediaPlayService service = MusicApp.mediaPlayService;
                        if (service != null) {
                            player = service.getPlayer();
                            break;
                        }
                    }
                    default:
                        player = null;
                        break;
                }
                // The song is only queued when a player exists; it goes after the existing
                // playlist entries.
                if (player != null) {
                    SongInfo[] songInfoArr = new SongInfo[1];
                    SongInfo songInfo = playMenuDialogFragment.songInfo;
                    // Reached only with a player; throws if the menu's songInfo was never set.
                    if (songInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("songInfo");
                        throw null;
                    }
                    songInfoArr[0] = songInfo;
                    List list = CollectionsKt.listOf(songInfoArr);
                    // plus builds a new list, so setPlaylist receives the old entries followed by
                    // this song rather than an in-place change.
                    player.setPlaylist(CollectionsKt.plus((Collection) player.getPlaylist(), (Iterable) list));
                }
                // The confirmation toast and dismiss run whether or not a player was found.
                String string = playMenuDialogFragment.getString(R.string.is_add_play_queue);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.is_add_play_queue)");
                UiUtilsKt.showToast(string);
                playMenuDialogFragment.dismiss();
                return;
            }
            case 7: {
                PlaySongIntroFragment playSongIntroFragment = (PlaySongIntroFragment) this.target;
                Intrinsics.checkNotNullParameter(playSongIntroFragment, "this$0");
                playSongIntroFragment.goBack();
                return;
            }
            case 8: {
                PlaylistDetailPlate6Fragment playlistDetailPlate6Fragment = (PlaylistDetailPlate6Fragment) this.target;
                Intrinsics.checkNotNullParameter(playlistDetailPlate6Fragment, "this$0");
                int playlistId = playlistDetailPlate6Fragment.playlistId;
                // An id of -1 means no playlist is known, so no request is sent.
                if (playlistId != -1) {
                    playlistDetailPlate6Fragment.showLoading(false);
                    // Fetches by the playlist id with the fixed category arguments shown;
                    // ShareTextAction takes success and ErrorMessageAction takes failure.
                    CallbackHolder songs = NetViewModel.fetchByCategory(playlistDetailPlate6Fragment.getNetViewModel(), playlistId, "21", null, 4);
                    ShareTextAction shareTextAction = new ShareTextAction(playlistDetailPlate6Fragment);
                    ErrorMessageAction errorMessageAction = new ErrorMessageAction(playlistDetailPlate6Fragment);
                    songs.onSuccess = shareTextAction;
                    songs.onFailure = errorMessageAction;
                    return;
                }
                return;
            }
            case 9: {
                PlaylistMenuDialogFragment playlistMenuDialogFragment = (PlaylistMenuDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(playlistMenuDialogFragment, "this$0");
                // Resolved before the playlistInfo check, so a detached fragment throws first.
                FragmentActivity requireActivity = playlistMenuDialogFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                PlaylistInfo playlistInfo = playlistMenuDialogFragment.playlistInfo;
                // A missing playlistInfo throws before any navigation.
                if (playlistInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistInfo");
                    throw null;
                }
                Bundle bundle = new Bundle();
                // Passes the playlist as a Serializable under "playlistInfo" to the edit screen,
                // then closes this menu.
                bundle.putSerializable("playlistInfo", playlistInfo);
                ViewExtKt.navigate(requireActivity, R.id.action_to_playlistDetailEditFragment, bundle);
                playlistMenuDialogFragment.dismiss();
                return;
            }
            case 10: {
                UserSaveSongDetailFragment userSaveSongDetailFragment = (UserSaveSongDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(userSaveSongDetailFragment, "this$0");
                userSaveSongDetailFragment.showLoading(false);
                // Same request shape as type 8, but with id 0, category "10" and no id check.
                CallbackHolder songs = NetViewModel.fetchByCategory(userSaveSongDetailFragment.getNetViewModel(), 0, "10", null, 4);
                ShareTextAction shareTextAction = new ShareTextAction(userSaveSongDetailFragment);
                ErrorMessageAction errorMessageAction = new ErrorMessageAction(userSaveSongDetailFragment);
                songs.onSuccess = shareTextAction;
                songs.onFailure = errorMessageAction;
                return;
            }
            case 11: {
                SingerDetailFragment singerDetailFragment = (SingerDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(singerDetailFragment, "this$0");
                // The play-all action is handed to AdManager.showAdThen together with the
                // fragment's name as a tag.
                AdManager.showAdThen("SingerDetailFragment", new PlayAllAction(singerDetailFragment));
                return;
            }
            case 12: {
                SingerFragment singerFragment = (SingerFragment) this.target;
                Intrinsics.checkNotNullParameter(singerFragment, "this$0");
                // Taken before the login check, so both paths need an attached fragment; the
                // signed-in path opens the liked-singers screen with no arguments.
                FragmentActivity activity = singerFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                if (LoginManagerHolder.getLoginManager().isLoggedIn()) {
                    ViewExtKt.navigate(activity, R.id.action_to_userLikeSingerFragment, null);
                    return;
                } else {
                    // Signed-out users start login from the same activity instead.
                    LoginManagerHolder.getLoginManager().login(activity);
                    return;
                }
            }
            case 13: {
                SingerSearchFragment singerSearchFragment = (SingerSearchFragment) this.target;
                Intrinsics.checkNotNullParameter(singerSearchFragment, "this$0");
                // Types 7, 13 and the default branch only go back from their screens.
                singerSearchFragment.goBack();
                return;
            }
            default: {
                // Any type not matched above lands here, so an unmatched type paired with a
                // different target class fails this cast.
                UserLikeSingerFragment userLikeSingerFragment = (UserLikeSingerFragment) this.target;
                Intrinsics.checkNotNullParameter(userLikeSingerFragment, "this$0");
                userLikeSingerFragment.goBack();
                return;
            }
        }
    }
}
