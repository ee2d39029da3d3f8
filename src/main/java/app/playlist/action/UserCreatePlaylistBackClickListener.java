/*
 * Handles two clicks on the user-created playlist detail screen, picked by type. Type 0 navigates
 * back, and any other value opens the add-song screen through a navigation action that carries the
 * fragment's playlistId.
 */
package app.playlist.action;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment;

import app.ads.ViewExtKt;

public final class UserCreatePlaylistBackClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final UserCreatePlaylistDetailFragment fragment;

    public UserCreatePlaylistBackClickListener(UserCreatePlaylistDetailFragment userCreatePlaylistDetailFragment, int i) {
        this.type = i;
        this.fragment = userCreatePlaylistDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.navigateBack();
                return;
            default:
                UserCreatePlaylistDetailFragment userCreatePlaylistDetailFragment = this.fragment;
                FragmentActivity requireActivity = userCreatePlaylistDetailFragment.requireActivity();
                Integer playlistId = userCreatePlaylistDetailFragment.playlistId;
                Bundle bundle = new Bundle();
                // A Bundle int cannot hold null, so a missing id is sent as -1, while an id of 42
                // goes through as 42.
                bundle.putInt("playlistId", playlistId != null ? playlistId.intValue() : -1);
                ViewExtKt.navigate(requireActivity, R.id.action_to_playlistAddSongFragment, bundle);
                return;
        }
    }
}
