/*
 * Handles two clicks on the playlist edit screen, picked by the constructor's type. Type 0 opens
 * the system image picker through the fragment's launcher. Any other value gathers the title,
 * intro, thumbnail, uploaded file and playlist id from the fragment and sends an edit request
 * through its NetViewModel. It then attaches success and error actions that receive the fragment.
 * The fragment's playlistInfo and uploadFileInfo are read at click time, so the request reflects
 * their state when the button is pressed.
 */
package app.playlist.action;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.logic.bean.UploadFileInfo;
import com.lanrovex.music.net.NetViewModel;
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment;

import app.music.netcalls.CallbackHolder;
import app.music.netcalls.EditUserPlaylistContinuation;

public final class PlaylistDetailCoverClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final PlaylistDetailEditFragment fragment;

    public PlaylistDetailCoverClickListener(PlaylistDetailEditFragment playlistDetailEditFragment, int i) {
        this.type = i;
        this.fragment = playlistDetailEditFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Asks for an item from shared external image storage; the next line narrows the
                // MIME type to images.
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                ActivityResultLauncher<Intent> pickImageLauncher = this.fragment.pickerLauncher;
                // If the launcher is unset, the click does nothing.
                if (pickImageLauncher != null) {
                    pickImageLauncher.launch(intent, null);
                }
                return;
            }
            default:
                PlaylistDetailEditFragment playlistDetailEditFragment = this.fragment;
                PlaylistInfo titleSource = playlistDetailEditFragment.playlistInfo;
                // Each field is read null-safely: with no playlistInfo, the title, intro and
                // playlist id all go out as null.
                String title = titleSource != null ? titleSource.getTitle() : null;
                PlaylistInfo introSource = playlistDetailEditFragment.playlistInfo;
                String intro = introSource != null ? introSource.getIntro() : null;
                // A newly uploaded cover takes precedence over the current thumbnail
                UploadFileInfo uploadFileInfo = playlistDetailEditFragment.uploadFileInfo;
                PlaylistInfo thumbnailSource = playlistDetailEditFragment.playlistInfo;
                String thumbnail = uploadFileInfo != null ? uploadFileInfo.getThumbnail() : thumbnailSource != null ? thumbnailSource.getThumbnail() : null;
                // The loading state is shown before the request is launched.
                playlistDetailEditFragment.showLoading(false);
                NetViewModel netViewModel = playlistDetailEditFragment.getNetViewModel();
                UploadFileInfo fileInfo = playlistDetailEditFragment.uploadFileInfo;
                String file = fileInfo != null ? fileInfo.getFile() : null;
                // A missing upload becomes an empty string rather than null, and the thumbnail
                // gets the same treatment, while the title and intro may stay null.
                if (file == null) {
                    file = "";
                }
                PlaylistInfo idSource = playlistDetailEditFragment.playlistInfo;
                CallbackHolder launchRequest = netViewModel.launchRequest(new EditUserPlaylistContinuation(netViewModel, file, intro, thumbnail == null ? "" : thumbnail, title, idSource != null ? Integer.valueOf(idSource.getPlaylistId()) : null, null));
                // The handlers are set on the holder that launchRequest returned, after the
                // request has been launched.
                launchRequest.onSuccess = new PlaylistSaveSuccessAction(playlistDetailEditFragment);
                launchRequest.onError = new PlaylistDetailEditErrorAction(playlistDetailEditFragment);
                return;
        }
    }
}
