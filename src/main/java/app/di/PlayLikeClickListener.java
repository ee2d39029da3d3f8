/*
 * Dispatches clicks on the play detail page by action code: 0 and 1 both close the page, 2 toggles
 * the current song's like state and any other code toggles its favourite state. Both toggles need
 * a logged-in user, start the login flow otherwise, and do nothing when no song is loaded. Each
 * toggle picks the add or remove request from the song's current flag, then gives the returned
 * CallbackHolder success and error callbacks built from the song, the direction of the change and
 * the fragment.
 */
package app.di;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import account.LoginManagerHolder;
import app.music.netcalls.CallbackHolder;
import app.music.netcalls.DisLikeSongContinuation;
import app.music.netcalls.LikeSongContinuation;
import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.net.NetViewModel;
import com.lanrovex.music.page.play.PlayDetailFragment;
import app.login.LoginManager;

public final class PlayLikeClickListener implements View.OnClickListener {
    public final int action;
    public final PlayDetailFragment fragment;

    public PlayLikeClickListener(PlayDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // True means the click adds a like or favourite; the remove branches set it to false
        // before the callbacks are built.
        boolean added = true;
        switch (action) {
            case 0: {
                PlayDetailFragment fragment = this.fragment;
                int state = PlayDetailFragment.initialState;
                fragment.closePage();
                return;
            }
            case 1: {
                PlayDetailFragment fragment = this.fragment;
                int state = PlayDetailFragment.initialState;
                fragment.closePage();
                return;
            }
            case 2: {
                PlayDetailFragment fragment = this.fragment;
                int state = PlayDetailFragment.initialState;
                if (LoginManagerHolder.getLoginManager().isLoggedIn()) {
                    SongInfo songInfo = fragment.songInfo;
                    if (songInfo != null) {
                        Integer laud = songInfo.isLaud();
                        CallbackHolder holder;
                        // Only an isLaud of exactly 1 sends the dislike request; null, 0 or any
                        // other value sends a like.
                        if (laud == null || laud.intValue() != 1) {
                            NetViewModel model = fragment.getNetViewModel();
                            Integer songId = songInfo.getSongId();
                            String songType = songInfo.getSongType();
                            // The holder returned by request is where the callbacks below get
                            // attached.
                            holder = model.request(new LikeSongContinuation(model, songId, songType, null));
                        } else {
                            NetViewModel model = fragment.getNetViewModel();
                            Integer songId = songInfo.getSongId();
                            String songType = songInfo.getSongType();
                            holder = model.request(new DisLikeSongContinuation(model, songId, songType, null));
                            added = false;
                        }
                        // Both callbacks get the same song, direction and fragment, so either
                        // outcome knows which change was attempted.
                        LikeSuccessCallback onSuccess = new LikeSuccessCallback(songInfo, added, fragment);
                        LikeErrorCallback onError = new LikeErrorCallback(songInfo, added, fragment);
                        holder.onSuccess = onSuccess;
                        holder.onError = onError;
                    }
                } else {
                    // Without a logged-in user nothing is requested; the login manager starts its
                    // login flow from the hosting activity.
                    LoginManager loginManager = LoginManagerHolder.getLoginManager();
                    FragmentActivity activity = fragment.requireActivity();
                    loginManager.login(activity);
                }
                return;
            }
            default: {
                PlayDetailFragment fragment = this.fragment;
                int state = PlayDetailFragment.initialState;
                if (LoginManagerHolder.getLoginManager().isLoggedIn()) {
                    SongInfo songInfo = fragment.songInfo;
                    if (songInfo != null) {
                        Integer favorite = songInfo.isFavorite();
                        CallbackHolder holder;
                        // Mirrors the like toggle: only an isFavorite of exactly 1 removes the
                        // favourite, and null or any other value adds it.
                        if (favorite == null || favorite.intValue() != 1) {
                            holder = fragment.getNetViewModel().addFavorite(songInfo.getSongId(), songInfo.getSongType());
                        } else {
                            holder = fragment.getNetViewModel().removeFavorite(songInfo.getSongId(), songInfo.getSongType());
                            added = false;
                        }
                        FavoriteSuccessCallback onSuccess = new FavoriteSuccessCallback(songInfo, added, fragment);
                        FavoriteErrorCallback onError = new FavoriteErrorCallback(songInfo, added, fragment);
                        holder.onSuccess = onSuccess;
                        holder.onError = onError;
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
