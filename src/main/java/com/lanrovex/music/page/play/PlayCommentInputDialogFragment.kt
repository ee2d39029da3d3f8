/*
 * Input dialog for posting a song comment, built on a base dialog that takes its title, hint,
 * confirm label and 200-character limit from the overrides below. initData requires the songId and
 * songType arguments. onTextConfirm trims the text and refuses an empty result with a toast.
 * Otherwise it hides the keyboard, shows loading and sends PostSongCommentContinuation, whose
 * reply goes to the comment success and error callbacks.
 */
package com.lanrovex.music.page.play

import a3.KeyboardUtils
import app.ads.showToast
import android.os.Bundle
import android.view.View
import com.intlscapp.tymusic.R
import dagger.hilt.android.AndroidEntryPoint
import app.music.netcalls.PostSongCommentContinuation
import app.di.CommentInputErrorCallback
import app.di.CommentInputSuccessCallback
import app.binding.InputDialogBinding

@AndroidEntryPoint
class PlayCommentInputDialogFragment : Hilt_PlayCommentInputDialogFragment() {

    var songId: Int = -1
    var songType: String = ""

    override fun initData() {
        // The !! throws when arguments are absent; for songType it also throws when the key is
        // missing, while a missing songId yields 0.
        songId = arguments?.getInt("songId")!!
        songType = arguments?.getString("songType")!!
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        onTextConfirm = {
            val text = binding.contentInput.text.toString().trim()
            if (text.isEmpty()) {
                showToast(getString(R.string.content_not_empty))
            } else {
                KeyboardUtils.hideKeyboard(binding.contentInput)
                showLoading(false)
                val netViewModel = netViewModel
                val callbacks = netViewModel.launchRequest(
                    PostSongCommentContinuation(
                        netViewModel, songId, songType, text, null
                    )
                )
                callbacks.onSuccess = CommentInputSuccessCallback(this)
                callbacks.onError = CommentInputErrorCallback(this)
            }
        }
    }

    override fun getMaxLength(): Int {
        return 200
    }

    override fun getHintText(): String {
        return getString(R.string.comment_hint)
    }

    override fun getTitle(): String {
        return getString(R.string.input_comment)
    }

    override fun getConfirmText(): String {
        return getString(R.string.publish)
    }
}
