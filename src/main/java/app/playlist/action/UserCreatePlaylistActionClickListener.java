/*
 * Handles two clicks on the user-created playlist detail screen, chosen by type. Type 0 opens the
 * playlist edit screen through a navigation action and passes the fragment's playlistInfo as a
 * serializable argument. Any other value hands a UserCreatePlaylistAction bound to the fragment to
 * AdManager.showAdThen under the "user_create_play_list" key.
 */
package app.playlist.action;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment;

import java.util.Objects;

import app.ads.AdManager;
import app.ads.ViewExtKt;

public final class UserCreatePlaylistActionClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final UserCreatePlaylistDetailFragment fragment;

    public UserCreatePlaylistActionClickListener(UserCreatePlaylistDetailFragment userCreatePlaylistDetailFragment, int i) {
        this.type = i;
        this.fragment = userCreatePlaylistDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                UserCreatePlaylistDetailFragment userCreatePlaylistDetailFragment = this.fragment;
                FragmentActivity requireActivity = userCreatePlaylistDetailFragment.requireActivity();
                PlaylistInfo playlistInfo = userCreatePlaylistDetailFragment.playlistInfo;
                // Throws NullPointerException when playlistInfo has not been set, so the edit
                // screen is never opened without a playlist.
                Objects.requireNonNull(playlistInfo);
                Bundle bundle = new Bundle();
                bundle.putSerializable("playlistInfo", playlistInfo);
                ViewExtKt.navigate(requireActivity, R.id.action_to_playlistDetailEditFragment, bundle);
                return;
            }
            default: {
                UserCreatePlaylistDetailFragment userCreatePlaylistDetailFragment = this.fragment;
                // The action captures the fragment now and runs against it whenever showAdThen
                // invokes it.
                AdManager.showAdThen("user_create_play_list", new UserCreatePlaylistAction(userCreatePlaylistDetailFragment));
                return;
            }
        }
    }
}
