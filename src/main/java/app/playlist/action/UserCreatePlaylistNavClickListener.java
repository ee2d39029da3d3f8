/*
 * Handles two clicks on the user-created playlist detail screen, by type. Type 0 opens the
 * playlist description screen with the fragment's playlistInfo. Any other value starts the
 * add-song screen through PlaylistAddSongFragment.start, passing the activity and the fragment's
 * playlistId.
 */
package app.playlist.action;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.page.playlist.PlaylistAddSongFragment;
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment;

import app.ads.ViewExtKt;

public final class UserCreatePlaylistNavClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final UserCreatePlaylistDetailFragment fragment;

    public UserCreatePlaylistNavClickListener(UserCreatePlaylistDetailFragment userCreatePlaylistDetailFragment, int i) {
        this.type = i;
        this.fragment = userCreatePlaylistDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PlaylistInfo playlistInfo = this.fragment.playlistInfo;
                // Without a loaded playlistInfo the click is ignored, whereas the edit-screen
                // listener throws in that case.
                if (playlistInfo != null) {
                    FragmentActivity requireActivity = this.fragment.requireActivity();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("playlistInfo", playlistInfo);
                    ViewExtKt.navigate(requireActivity, R.id.action_to_playlistDescFragment, bundle);
                }
                return;
            }
            default:
                // playlistId is passed as is and may be null, with no -1 fallback as in the
                // Bundle-based add-song path.
                PlaylistAddSongFragment.start(this.fragment.requireActivity(), this.fragment.playlistId);
                return;
        }
    }
}
