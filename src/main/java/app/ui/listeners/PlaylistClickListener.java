/*
 * Handles taps for four unrelated views, with mode deciding how the untyped target and argument
 * are cast and used. Mode 0 forwards an adapter item click to the adapter's item listener. Mode 1
 * opens a plate's playlist page through an ad step. Mode 2 saves or unsaves the shown playlist, or
 * starts login. Any other mode replays a click on a banner item view. Each branch casts target and
 * argument directly, so the caller must pass types that match the mode.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.norrinex.Plate101Provider;
import app.music.netcalls.CallbackHolder;
import app.music.netcalls.CancelSavePlaylistContinuation;
import app.music.netcalls.SavePlaylistContinuation;
import app.playlist.action.OpenPlateFragmentAction;

import app.login.LoginManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrovex.music.logic.bean.PlaylistInfo;
import com.lanrovex.music.net.NetViewModel;
import com.lanrovex.music.page.playlist.base.BasePlaylistDetailFragment;
import com.lanrovex.music.page.view.PlayDetailSaveButton;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.jvm.internal.Intrinsics;

import itemclick.ItemClickListener;

import account.LoginManagerHolder;

import playlistsave.CancelSaveError;
import playlistsave.CancelSaveSuccess;
import playlistsave.SaveError;
import playlistsave.SaveSuccess;

/**
 * Click listener shared by several views; {@code mode} selects the action.
 */
public final class PlaylistClickListener implements View.OnClickListener {

    public final Object target, argument;
    public final int mode;

    public PlaylistClickListener(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch(mode) {
            case 0: { // adapter item click
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder)target;
                BaseRecyclerAdapter<?, ?> adapter = (BaseRecyclerAdapter<?, ?>)argument;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A position of -1 means the holder is not bound to an adapter item, and the tap
                // is dropped. The tap is also dropped when no itemClickListener is set.
                int position = viewHolder.getBindingAdapterPosition();
                if (position != -1) {
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    ItemClickListener itemClickListener = adapter.itemClickListener;
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(adapter, v, position);
                }
                break;
            }
            case 1: { // open a plate's playlists
                Plate101Provider provider = (Plate101Provider)target;
                Plate101Provider.Plate101Data item = (Plate101Provider.Plate101Data)argument;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                FragmentActivity activity = provider.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
                int plateId = item.data.getPlateId();
                String plateName = item.data.getPlateName();
                // The activity, plate id and plate name are captured in the action now, and
                // AdManager.showAdThen receives it under the tag PlatePlaylistFragment.
                AdManager.showAdThen("PlatePlaylistFragment", new OpenPlateFragmentAction(activity, plateId, plateName));
                break;
            }
            case 2: { // save or unsave the playlist, or ask to log in
                BasePlaylistDetailFragment fragment = (BasePlaylistDetailFragment)target;
                PlayDetailSaveButton saveButton = (PlayDetailSaveButton)argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(saveButton, "$saveButton");
                // Nothing happens until playlistInfo is loaded. Once it is, a logged-in user
                // toggles the saved state and anyone else is sent to login.
                if (fragment.playlistInfo != null) {
                    if (LoginManagerHolder.getLoginManager().isLoggedIn()) {
                        PlaylistInfo it = fragment.playlistInfo;
                        Intrinsics.checkNotNull(it);
                        // A value of 1 sends the cancel-save request; any other value sends the
                        // save request.
                        if (it.isFavorite() == 1) {
                            NetViewModel netViewModel = fragment.getNetViewModel();
                            PlaylistInfo it2 = fragment.playlistInfo;
                            Intrinsics.checkNotNull(it2);
                            Integer playlistId = it2.getPlaylistId();
                            // Calling getClass() on netViewModel throws NullPointerException if it
                            // is null, before any request is launched.
                            netViewModel.getClass();
                            // launchRequest returns a holder whose onSuccess and onError are set
                            // right after, and the success handler is given the fragment and the
                            // button.
                            CallbackHolder callbackHolder = netViewModel.launchRequest(new CancelSavePlaylistContinuation(netViewModel, playlistId, null));
                            CancelSaveSuccess onSuccess = new CancelSaveSuccess(fragment, saveButton);
                            CancelSaveError onError = CancelSaveError.INSTANCE;
                            callbackHolder.onSuccess = onSuccess;
                            callbackHolder.onError = onError;
                        } else {
                            NetViewModel netViewModel = fragment.getNetViewModel();
                            PlaylistInfo it2 = fragment.playlistInfo;
                            Intrinsics.checkNotNull(it2);
                            Integer playlistId = it2.getPlaylistId();
                            netViewModel.getClass();
                            CallbackHolder callbackHolder = netViewModel.launchRequest(new SavePlaylistContinuation(netViewModel, playlistId, null));
                            SaveSuccess onSuccess = new SaveSuccess(fragment, saveButton);
                            // The cancel branch uses the shared CancelSaveError instance, but the
                            // save error handler is built with the fragment.
                            SaveError onError = new SaveError(fragment);
                            callbackHolder.onSuccess = onSuccess;
                            callbackHolder.onError = onError;
                        }
                    } else {
                        LoginManager loginManager = LoginManagerHolder.getLoginManager();
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        // login is given the fragment's activity; requireActivity throws if the
                        // fragment is not attached.
                        loginManager.login(requireActivity);
                    }
                }
                break;
            }
            default: { // banner item click
                BannerAdapter<?, ?> bannerAdapter = (BannerAdapter)target;
                RecyclerView.ViewHolder vh = (RecyclerView.ViewHolder)argument;
                // callOnClick runs only the item view's attached click listener, if there is one,
                // without the accessibility event that performClick would send.
                vh.itemView.callOnClick();
                break;
            }
        }
    }
}
