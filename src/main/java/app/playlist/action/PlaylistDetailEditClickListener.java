/*
 * Handles two clicks on the playlist edit screen, chosen by type: 0 navigates back, and any other
 * value opens the intro edit dialog. The dialog receives the current intro under the "content"
 * argument key. It is shown in the fragment's child fragment manager and then given a confirm
 * callback that holds both the fragment and the dialog.
 */
package app.playlist.action;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment;
import com.lanrovex.music.page.playlist.PlaylistIntroEditDialogFragment;

public final class PlaylistDetailEditClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final PlaylistDetailEditFragment fragment;

    public PlaylistDetailEditClickListener(PlaylistDetailEditFragment playlistDetailEditFragment, int i) {
        this.type = i;
        this.fragment = playlistDetailEditFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.navigateBack();
                return;
            default:
                PlaylistDetailEditFragment playlistDetailEditFragment = this.fragment;
                PlaylistInfo playlistInfo = playlistDetailEditFragment.playlistInfo;
                // Null when playlistInfo is absent, and putString stores that null as is.
                String intro2 = playlistInfo != null ? playlistInfo.getIntro() : null;
                PlaylistIntroEditDialogFragment playlistIntroEditDialogFragment = new PlaylistIntroEditDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("content", intro2);
                playlistIntroEditDialogFragment.setArguments(bundle);
                FragmentManager childFragmentManager = playlistDetailEditFragment.getChildFragmentManager();
                // The tag lets the child fragment manager find this dialog later through
                // findFragmentByTag.
                playlistIntroEditDialogFragment.show(childFragmentManager, "PlaylistIntroEditDialogFragment");
                playlistIntroEditDialogFragment.setOnTextConfirm(new PlaylistIntroUpdateAction(playlistDetailEditFragment, playlistIntroEditDialogFragment));
                return;
        }
    }
}
