package com.lanrovex.music.page.playlist

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import a3.KeyboardUtils
import account.LoginManagerHolder
import app.ads.showToast
import app.music.netcalls.SaveUserPlaylistContinuation
import app.playlist.action.PlaylistCreateErrorHandler
import app.playlist.action.PlaylistCreateSuccessHandler
import com.intlscapp.tymusic.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Playlist creation dialog
 */
@AndroidEntryPoint
class PlaylistCreateDialogFragment : Hilt_PlaylistCreateDialogFragment() {

    override fun initView(v: View, savedInstanceState: Bundle?) {
        super.initView(v, savedInstanceState)

        // The name is read from the input field and trimmed, so leading and trailing spaces are
        // never sent with the new playlist; an empty name is refused. Hide the keyboard before
        // showing loading.
        onTextConfirm = { text ->
            val name = binding.contentInput.text.toString().trim()
            if (name.isEmpty()) {
                showToast(getString(R.string.content_not_empty))
            } else {
                KeyboardUtils.hideKeyboard(binding.contentInput)
                showLoading(false)

                val call = netViewModel.request(SaveUserPlaylistContinuation(netViewModel, name, null, null, null, null))
                call.onSuccess = PlaylistCreateSuccessHandler(this@PlaylistCreateDialogFragment)
                call.onError = PlaylistCreateErrorHandler(this@PlaylistCreateDialogFragment)
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super while the fragment is still attached; requireActivity() throws once it
        // is detached.
        KeyboardUtils.hideActivityKeyboard(requireActivity())
        super.onDestroyView()
    }

    override fun getTitle(): String {
        return getString(R.string.new_playlist)
    }

    override fun getHintText(): String {
        return getString(R.string.input_new_playlist_name)
    }

    override fun getConfirmText(): String {
        return getString(R.string.finish)
    }

    /**
     * Same 30 character limit as the name edit dialog.
     */
    override fun getMaxLength(): Int {
        return 30
    }

    /**
     * The dialog is shown only when logged in. Otherwise only login starts, and the caller must
     * call this again afterwards.
     */
    fun showCreateDialog(activity: Activity, manager: FragmentManager, tag: String) {
        // If the user is logged in
        if (LoginManagerHolder.getLoginManager().isLoggedIn()) {
            this.show(manager, tag)
        } else {
            // If the user has not logged in, guide the login
            LoginManagerHolder.getLoginManager().login(activity)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
