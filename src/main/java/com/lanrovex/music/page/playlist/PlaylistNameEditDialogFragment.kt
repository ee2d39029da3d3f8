/*
 * Dialog for editing a playlist's name. initData pre-fills the input with the "content" argument
 * when present. The overrides supply the title, hint, save label and a maximum length of 30, the
 * same as the create dialog.
 */
package com.lanrovex.music.page.playlist

import com.intlscapp.tymusic.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Editing song playlist - title
 * Show editing dialog
 */

@AndroidEntryPoint
class PlaylistNameEditDialogFragment: Hilt_PlaylistNameEditDialogFragment() {
    override fun initData() {
        val content = arguments?.getString("content")
        if (content != null) {
            binding.contentInput.setText(content)
        }
    }

    override fun getTitle(): String {
        return getString(R.string.playlist_name)

    }

    override fun getHintText(): String {
        return getString(R.string.playlist_name_edit_hint)

    }

    override fun getConfirmText(): String {
        return getString(R.string.save)
    }

    override fun getMaxLength(): Int {
        return 30
    }
}
