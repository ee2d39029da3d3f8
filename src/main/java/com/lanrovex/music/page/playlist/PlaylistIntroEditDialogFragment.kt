/*
 * Dialog for editing a playlist's intro. initData pre-fills the input, and the overrides supply
 * the title, hint, save label and a maximum length of 200 to the shared edit dialog base.
 */
package com.lanrovex.music.page.playlist

import com.intlscapp.tymusic.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edit song playlist description
 * Show editing dialog
 */

@AndroidEntryPoint
class PlaylistIntroEditDialogFragment: Hilt_PlaylistIntroEditDialogFragment() {
    override fun initData() {
        val content = arguments?.getString("content")
        // Without a "content" argument, the input is left as the base set it.
        if (content != null) {
            binding.contentInput.setText(content)
        }

    }

    override fun getTitle(): String {
        return getString(R.string.playlist_intro)

    }

    override fun getHintText(): String {
        return getString(R.string.input_playlist_intro)

    }

    override fun getConfirmText(): String {
        return getString(R.string.save)
    }

    override fun getMaxLength(): Int {
        return 200
    }
}
