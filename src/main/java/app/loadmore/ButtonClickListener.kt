/*
 * One click listener handles many screens, with the integer code fixed at construction choosing
 * what a tap does. Each branch casts target to the type it expects. It then either changes that
 * screen's UI directly or starts a request through the target's netViewModel. For requests,
 * separate onSuccess and onError handler objects are attached to the returned call, and they
 * receive the fragment back. The listener keeps no state beyond its two constructor fields. Codes
 * 0 to 14 each have their own branch, and every other value falls through to the WebFragment
 * branch.
 */
package app.loadmore

import account.LoginManagerHolder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ads.navigate
import app.ads.AdManager.showAdThen
import app.ads.showToast
import app.binding.BottomSheetBinding
import app.binding.SearchBarBinding
import app.binding.SearchInputBaseBinding
import app.di.PlayMenuFavoriteResultCallback
import app.di.PlayMenuFavoriteSetter
import app.music.netcalls.UserPlaylistAddSongCoroutine
import app.page.ErrorMessageAction
import app.page.ShareTextAction
import app.playlist.action.DismissDialogAction
import app.playlist.action.PlaylistAddErrorHandler
import app.playlist.action.PlaylistAddSuccessHandler
import app.playlist.action.PlaylistMenuDeleteAction
import app.playlist.action.PlaylistNameUpdateAction
import app.ui.actions.FeedbackErrorAction
import app.ui.actions.FeedbackSuccessAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.UserPlaylistInfo
import com.lanrovex.music.page.mine.FeedbackFragment
import com.lanrovex.music.page.mine.SettingFragment
import com.lanrovex.music.page.mine.UserMessageFragment
import com.lanrovex.music.page.play.PlayMenuDialogFragment
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment
import com.lanrovex.music.page.playlist.PlaylistDescFragment
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment
import com.lanrovex.music.page.playlist.PlaylistDetailFragment
import com.lanrovex.music.page.playlist.PlaylistFragment
import com.lanrovex.music.page.playlist.PlaylistMenuDialogFragment
import com.lanrovex.music.page.playlist.PlaylistNameEditDialogFragment
import com.lanrovex.music.page.playlist.PlaylistVideoFragment
import com.lanrovex.music.page.playlist.base.BasePlaylistDetailFragment
import com.lanrovex.music.page.singer.SingerSearchFragment
import com.lanrovex.music.page.web.WebFragment
import playlistdetail.AdCallbackAction
import ui.player.MusicAlertDialog

/**
 * Click listener shared by several screens; [clickType] selects the action run on [target].
 */
class ButtonClickListener(
    @JvmField val target: Any?,
    @JvmField val clickType: Int
) : View.OnClickListener {
    /**
     * Each branch casts target to its own type, so a listener built with a mismatched target and
     * clickType throws at click time, not at construction.
     */
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                // Code 0 retries paging from the footer: READY and ERROR both restart loading
                // through showLoading, while clicks in LOADING or NO_MORE are ignored.
                val helper = target as LoadMoreHelper
                when (helper.state) {
                    LoadMoreHelper.STATE_ERROR -> helper.showLoading()

                    LoadMoreHelper.STATE_READY -> helper.showLoading()

                    else -> Unit
                }
            }

            1 -> {
                val fragment = target as FeedbackFragment

                // The text is trimmed, so input of only spaces counts as empty and shows the toast
                // instead of being sent.
                val content = (fragment.binding as SearchInputBaseBinding).searchInput.text.toString().trim()
                when {
                    TextUtils.isEmpty(content) ->
                        showToast(fragment.getString(R.string.content_not_empty))

                    else -> {
                        // The loading view is not cancelable, and FeedbackSuccessAction and
                        // FeedbackErrorAction both receive the fragment to handle the outcome.
                        fragment.showLoading(cancelable = false)
                        val call = fragment.netViewModel.feedback(content)
                        call.onSuccess = FeedbackSuccessAction(fragment)
                        call.onError = FeedbackErrorAction(fragment)
                    }
                }
            }

            2 -> {
                val fragment = target as SettingFragment

                val activity = fragment.requireActivity()
                // Opens the privacy link inside the app by handing it to the web destination under
                // the "url" argument key.
                val link = fragment.getString(R.string.user_privacy_url)

                activity.navigate(R.id.action_to_webFragment,
                    Bundle().apply {
                        putString("url", link)
                    }
                )

            }

            3 -> {
                val fragment = target as UserMessageFragment

                fragment.goBack()
            }

            4 -> {
                val sheetBehavior = target as BottomSheetBehavior<*>

                // 3 is BottomSheetBehavior.STATE_EXPANDED, so this expands the sheet fully.
                sheetBehavior.state = 3
            }

            5 -> {
                val fragment = target as PlayMenuDialogFragment

                val isFavorite = fragment.songInfo.isFavorite
                // flag is true when the song is not yet a favorite, meaning isFavorite is null or
                // any value other than 1. Example: isFavorite 1 gives flag false and calls
                // unFavoriteSong, while null gives true and calls favoriteSong.
                val flag = isFavorite == null || isFavorite.toInt() != 1
                val repeatOnLifecycle =
                    if (flag) {
                        fragment.netViewModel.favoriteSong(
                            fragment.songInfo.songId,
                            fragment.songInfo.songType
                        )
                    } else {
                        fragment.netViewModel.unFavoriteSong(
                            fragment.songInfo.songId,
                            fragment.songInfo.songType
                        )
                    }
                // Both handlers receive flag, so they know whether the request was a favorite or
                // an unfavorite.
                repeatOnLifecycle.onSuccess = PlayMenuFavoriteSetter(fragment, flag)
                repeatOnLifecycle.onError = PlayMenuFavoriteResultCallback(fragment, flag)
            }

            6 -> {
                val fragment = target as PlaylistAddDialogFragment

                // Nothing happens unless the status text is active.
                if ((fragment.binding as BottomSheetBinding).statusText.active) {
                    fragment.showLoading(true)
                    // Collects the id of every row marked customIsChoose. With rows A (chosen), B
                    // (not) and C (chosen), the list is [A.playlistId, C.playlistId]. An empty
                    // list is still sent.
                    val selectedPlaylistIds = ArrayList<Int>()
                    val adapterList = fragment.bindingAdapter.models as List<UserPlaylistInfo.Playlist>
                    for (playlistInfo in adapterList) {
                        when (playlistInfo.customIsChoose) {
                            true -> selectedPlaylistIds.add(playlistInfo.playlistId)
                            else -> null
                        }
                    }
                    // When isYtbSearchData is false, the song is added by songId and songType.
                    // Otherwise it is described by its video fields through
                    // UserPlaylistAddSongCoroutine.
                    val call = when (fragment.songInfo.isYtbSearchData) {
                        false -> {
                            val songId = fragment.songInfo.songId
                            val songType = fragment.songInfo.songType
                            fragment.netViewModel.userPlaylistAddSong(
                                songId, songType, selectedPlaylistIds
                            )
                        }

                        else -> {
                            val netViewModel = fragment.netViewModel
                            val duration = fragment.songInfo.duration.toInt()
                            val cover = fragment.songInfo.thumbnail
                            val name = fragment.songInfo.title
                            val videoId = fragment.songInfo.videoId
                            val viewCount = fragment.songInfo.viewCount
                            netViewModel.request(
                                UserPlaylistAddSongCoroutine(
                                    netViewModel,
                                    duration,
                                    cover,
                                    name,
                                    videoId,
                                    viewCount,
                                    selectedPlaylistIds,
                                    null
                                )
                            )
                        }
                    }
                    // Success and failure go to separate handler objects that both receive the
                    // fragment.
                    call.onSuccess = PlaylistAddSuccessHandler(fragment)
                    call.onError = PlaylistAddErrorHandler(fragment)
                }
            }

            7 -> {
                val fragment = target as PlaylistDescFragment

                fragment.goBack()
            }

            8 -> {
                val fragment = target as PlaylistDetailEditFragment

                // title is null when playlistInfo is null, and the dialog then gets a null
                // "content" argument.
                val content = fragment.playlistInfo?.title

                // 创建歌单名称编辑弹框
                val dialog = PlaylistNameEditDialogFragment()
                dialog.arguments = Bundle().apply {
                    putString("content", content)
                }

                // The dialog is shown on the child fragment manager, so it is tied to this
                // fragment's lifecycle.
                dialog.show(
                    fragment.childFragmentManager,
                    "PlaylistNameEditDialogFragment"
                )

                // 编辑弹框立即确认的回调
                dialog.onTextConfirm = PlaylistNameUpdateAction(fragment, dialog)
            }

            9 -> {
                val fragment = target as PlaylistDetailFragment

                val playlistId = fragment.playlistId
                // -1 means no playlist is known, so no loading is shown and no request is made.
                if (playlistId != -1) {
                    fragment.showLoading(cancelable = false)
                    // The category value "21" is passed unchanged. A result goes to
                    // ShareTextAction and a failure to ErrorMessageAction, both holding the
                    // fragment.
                    val call = fragment.netViewModel.fetchByCategory(playlistId, "21")
                    call.onSuccess = ShareTextAction(fragment)
                    call.onError = ErrorMessageAction(fragment)
                }
            }

            10 -> {
                val fragment = target as PlaylistFragment
                when {
                    // Logged-in users go straight to the saved-songs screen. Others are sent to
                    // login, and this branch does not navigate afterwards.
                    LoginManagerHolder.getLoginManager().isLoggedIn -> {
                        fragment.requireActivity().navigate(R.id.action_to_userSaveSongDetailFragment,
                            null
                        )
                    }

                    else -> LoginManagerHolder.getLoginManager().login(fragment.requireActivity())
                }
            }

            11 -> {
                val fragment = target as PlaylistMenuDialogFragment

                // Deletion runs only from the OK button of this confirmation dialog, and cancel
                // uses the shared DismissDialogAction object.
                val builder = MusicAlertDialog.Builder(fragment.requireContext())
                builder.setContentText(fragment.requireContext().getString(R.string.dialog_delete_playlist))
                builder.okButton.setText(fragment.requireContext().getString(R.string.dialog_ok))
                builder.cancelButton.setText(
                    fragment.requireContext().getString(R.string.dialog_cancel)
                )
                builder.setOkListener(PlaylistMenuDeleteAction(fragment))
                builder.setCancelListener(DismissDialogAction)
                builder.create().show()
            }

            12 -> {
                val videoFragment = target as PlaylistVideoFragment

                videoFragment.goBack()
            }

            13 -> {
                val fragment = target as BasePlaylistDetailFragment<*>

                // The fragment's simple class name is the first argument to showAdThen. The lambda
                // reads songAdapter only when AdCallbackAction invokes it, not at click time.
                showAdThen(fragment.javaClass.simpleName, AdCallbackAction { fragment.songAdapter })
            }

            14 -> {
                // Code 14 clears the search input of the singer search screen.
                val fragment = target as SingerSearchFragment

                (fragment.binding as SearchBarBinding).searchInput.setText("")
            }

            else -> {
                // Every clickType not listed above, including negative ones, is treated as
                // WebFragment, and a target of another type makes the cast throw.
                val fragment = target as WebFragment

                fragment.goBack()
            }
        }
    }
}
