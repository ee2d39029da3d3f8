/*
 * Handles three kinds of click on the play detail page, chosen by the action code: 0 closes the
 * page, 1 asks the hosting activity for landscape orientation, and any other code opens the
 * add-to-playlist dialog for the current song. That last path starts the login manager's login
 * flow instead whenever no user is logged in.
 */
package app.di;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import account.LoginManagerHolder;
import app.ads.ViewExtKt;
import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.page.play.PlayDetailFragment;
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment;
import app.login.LoginManager;

public final class PlayDetailClickListener implements View.OnClickListener {
    public final int action;
    public final PlayDetailFragment fragment;

    public PlayDetailClickListener(PlayDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                PlayDetailFragment fragment = this.fragment;
                int state = PlayDetailFragment.initialState;
                fragment.closePage();
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                int state = PlayDetailFragment.initialState;
                // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE; requireActivity throws if the
                // fragment is detached.
                fragment.requireActivity().setRequestedOrientation(0);
                return;
            }
            default: {
                PlayDetailFragment fragment = this.fragment;
                int state = PlayDetailFragment.initialState;
                if (LoginManagerHolder.getLoginManager().isLoggedIn()) {
                    // With a user logged in but no song loaded, the click does nothing.
                    if (fragment.songInfo != null) {
                        if (LoginManagerHolder.getLoginManager().isLoggedIn()) {
                            // Skips when the dialog kept from an earlier click is still showing,
                            // so taps cannot open a second one.
                            if (!ViewExtKt.isShowing(fragment.playlistAddDialog)) {
                                SongInfo songInfo = fragment.songInfo;
                                PlaylistAddDialogFragment dialog = new PlaylistAddDialogFragment();
                                Bundle bundle = new Bundle();
                                // The whole SongInfo goes into the arguments under "songInfo", so
                                // it has to be Serializable.
                                bundle.putSerializable("songInfo", songInfo);
                                dialog.setArguments(bundle);
                                // Saved on the fragment for the showing check on the next click.
                                fragment.playlistAddDialog = dialog;
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                dialog.show(childFragmentManager, "PlaylistAddDialogFragment");
                            }
                        } else {
                            LoginManager loginManager = LoginManagerHolder.getLoginManager();
                            FragmentActivity activity = fragment.requireActivity();
                            loginManager.login(activity);
                        }
                    }
                } else {
                    LoginManager loginManager = LoginManagerHolder.getLoginManager();
                    FragmentActivity activity = fragment.requireActivity();
                    loginManager.login(activity);
                }
                return;
            }
        }
    }
}
