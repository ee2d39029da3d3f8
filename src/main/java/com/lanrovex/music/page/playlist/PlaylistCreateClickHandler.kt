/*
 * Click action that opens the create-playlist dialog from the user-created playlists page, shown
 * through that page's child fragment manager.
 */
package com.lanrovex.music.page.playlist

import android.view.View

class PlaylistCreateClickHandler(private val fragment: PlaylistUserCreateFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        PlaylistCreateDialogFragment().showCreateDialog(fragment.requireActivity(), fragment.childFragmentManager, "PlaylistCreateDialogFragment")
    }
}
