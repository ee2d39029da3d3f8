/*
 * Edit page for one playlist. initData takes the optional PlaylistInfo argument, keeps it in the
 * playlistInfo field and binds it to the layout. initView sets the title and gives the back,
 * cover, name, intro and status views their click listeners. It also registers the activity-result
 * launcher that the listeners can reach through pickerLauncher. The three fields are exposed with
 * @JvmField as plain public fields without getters or setters.
 */
package com.lanrovex.music.page.playlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.PlaylistItemBinding4
import app.callback.FragmentResultCallback
import app.loadmore.ButtonClickListener
import app.playlist.action.PlaylistDetailEditClickListener as PlaylistEditActionListener
import app.playlist.action.PlaylistDetailCoverClickListener as PlaylistEditSwitchListener
import uf.WebViewUtils
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.logic.bean.UploadFileInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistDetailEditFragment: Hilt_PlaylistDetailEditFragment<PlaylistItemBinding4>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_detail_edit
    }

    override fun initData() {
        // The cast is to a nullable type, so a missing argument leaves playlistInfo null and binds
        // null instead of throwing.
        playlistInfo = arguments?.getSerializable("playlistInfo") as PlaylistInfo?
        binding.setPlaylist(playlistInfo)
    }

    override fun initView(v: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(this, binding.titleLayout)
        binding.titleText.text = getString(R.string.edit_playlist)
        binding.backButton.setOnClickListener(PlaylistEditActionListener(this, 0))
        binding.coverLayout.setOnClickListener(PlaylistEditSwitchListener(this, 0))

        // Results of launches made through pickerLauncher go to FragmentResultCallback along with
        // this fragment. The field stays null until initView has run.
        pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentResultCallback(this, 11))

        binding.nameText.setOnClickListener(ButtonClickListener(this, 8))
        binding.introText.setOnClickListener(PlaylistEditActionListener(this, 1))
        binding.statusText.setOnClickListener(PlaylistEditSwitchListener(this, 1))
    }

    override fun onReturnToPage() {
    }

    @JvmField
    var uploadFileInfo: UploadFileInfo? = null
    @JvmField
    var playlistInfo: PlaylistInfo? = null
    @JvmField
    var pickerLauncher: ActivityResultLauncher<Intent>? = null

    companion object {
        const val DEFAULT_VALUE = 0

    }
}
