/*
 * Routes clicks from several buttons of the play detail page through one listener, picking the
 * behaviour from the action code fixed at construction. Action 0 calls
 * NetViewModel.getShareInfo$default for the current song and wires ShareTextAction and
 * ErrorMessageAction as its callbacks, 1 calls playNext on the player controller, 2 moves the
 * controller to another play mode and refreshes the mode view, and any other code opens the
 * comment dialog. Every branch reads the fragment's songInfo, controller or dialog at click time,
 * so changes between clicks are picked up.
 */
package app.di;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ads.ViewExtKt;
import app.music.netcalls.CallbackHolder;
import app.page.ErrorMessageAction;
import app.page.ShareTextAction;
import app.page.SongTypeMapper;
import app.player.BasePlayerController;
import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.net.NetViewModel;
import com.lanrovex.music.page.play.PlayCommentDialogFragment;
import com.lanrovex.music.page.play.PlayDetailFragment;
import util.EnumUtils;

public final class PlayCommentClickListener implements View.OnClickListener {
    public final int action;
    public final PlayDetailFragment fragment;

    public PlayCommentClickListener(PlayDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Stays 0 when there is no controller, which skips the mode lookup below.
        int playMode = 0;
        int typeCode = 2;
        // -1 means no mode branch matched; the comment branch also sends it as the song id when
        // the song has none.
        int index = -1;
        switch (action) {
            case 0: {
                PlayDetailFragment fragment = this.fragment;
                int state = PlayDetailFragment.initialState;
                SongInfo songInfo = fragment.songInfo;
                if (songInfo != null) {
                    String songType = songInfo.getSongType();
                    // Type "2" keeps typeCode 2, "1" sets it to 1, and any other value, null
                    // included, sets 0 so no share request is made.
                    int isTypeOne = kotlin.jvm.internal.Intrinsics.areEqual(songType, "1") ? 1 : 0;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(songType, "2")) {
                        typeCode = isTypeOne;
                    }
                    if (typeCode != 0) {
                        SongInfo current = fragment.songInfo;
                        int songId = current.getSongId();
                        fragment.showLoading(false);
                        CallbackHolder holder = NetViewModel.getShareInfo$default(fragment.getNetViewModel(), songId, SongTypeMapper.fromCode(typeCode), null, 4);
                        ShareTextAction onSuccess = new ShareTextAction(fragment);
                        ErrorMessageAction onError = new ErrorMessageAction(fragment);
                        // The callbacks are attached to the holder returned by the request call,
                        // and both receive the fragment.
                        holder.onSuccess = onSuccess;
                        holder.onError = onError;
                    }
                }
                return;
            }
            case 1: {
                PlayDetailFragment fragment = this.fragment;
                int state = PlayDetailFragment.initialState;
                BasePlayerController controller = fragment.getPlayerViewModel().getController();
                if (controller != null) {
                    controller.playNext();
                }
                return;
            }
            case 2: {
                PlayDetailFragment fragment = this.fragment;
                int state = PlayDetailFragment.initialState;
                BasePlayerController controller = fragment.getPlayerViewModel().getController();
                if (controller != null) {
                    playMode = controller.playMode;
                }
                if (playMode != 0) {
                    // The switch map turns the mode's ordinal into index 1, 2 or 3, which below
                    // set modes 3, 4 and 2 respectively; any other index leaves the mode
                    // unchanged.
                    index = PlayDetailFragment.WhenMappings.$EnumSwitchMapping$0[EnumUtils.ordinal(playMode)];
                }
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            // The controller is fetched again, so a null here just skips the
                            // change.
                            BasePlayerController current = fragment.getPlayerViewModel().getController();
                            if (current != null) {
                                current.setPlayMode(2);
                            }
                        }
                    } else {
                        BasePlayerController current = fragment.getPlayerViewModel().getController();
                        if (current != null) {
                            current.setPlayMode(4);
                        }
                    }
                } else {
                    BasePlayerController current = fragment.getPlayerViewModel().getController();
                    if (current != null) {
                        current.setPlayMode(3);
                    }
                }
                // Runs in every case of this branch, including when no controller exists.
                fragment.updatePlayModeView();
                return;
            }
            default: {
                PlayDetailFragment fragment = this.fragment;
                int state = PlayDetailFragment.initialState;
                // Needs a loaded song, and skips when the comment dialog stored from an earlier
                // click is still showing, so repeated taps do not stack dialogs.
                if (fragment.songInfo != null && !ViewExtKt.isShowing(fragment.commentDialog)) {
                    SongInfo songInfo = fragment.songInfo;
                    Integer songId = songInfo.getSongId();
                    SongInfo current = fragment.songInfo;
                    String songType = current.getSongType();
                    PlayCommentDialogFragment dialog = new PlayCommentDialogFragment();
                    Bundle bundle = new Bundle();
                    // A missing song id is sent as index, which is still -1 here; a missing type
                    // becomes an empty string.
                    bundle.putInt("songId", songId != null ? songId.intValue() : index);
                    bundle.putString("songType", songType == null ? "" : songType);
                    dialog.setArguments(bundle);
                    // Stored on the fragment so the showing check above sees it on the next click.
                    fragment.commentDialog = dialog;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    dialog.show(childFragmentManager, "PlayCommentDialogFragment");
                }
                return;
            }
        }
    }
}
