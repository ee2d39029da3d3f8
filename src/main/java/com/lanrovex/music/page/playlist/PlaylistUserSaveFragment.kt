/*
 * Shows the playlists the signed-in user has saved in a vertical list, under an add entry and a
 * title row holding the saved-playlist count. Loading runs at start and on return to the page, and
 * a bus observer is registered too. Each success adds the title once, updates its count and the
 * favorite and recent song counts in a SongCountsViewModel held in the parent fragment's store,
 * then replaces the rows. Once added, the title row stays even when the list is empty.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.ads.showToast
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.intlscapp.tymusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.logic.bean.UserPlaylistInfo
import account.LoginManagerHolder
import og.SaveUserPlaylistUpdateObserver
import app.viewmodel.SongCountsViewModel
import app.binding.RecyclerBindingBase2

class PlaylistUserSaveFragment : Hilt_PlaylistUserSaveFragment() {
	lateinit var bindingAdapter: BindingAdapter
	private val titleItem by lazy { SaveTitleItem() }
	/**
	 * Records whether the title header is in the current adapter. initView resets it because setup
	 * builds a fresh adapter that holds only the add entry.
	 */
	var titleAdded = false
	private val parentProducer: () -> Fragment = { requireParentFragment() }
	/**
	 * Resolved lazily from the parent's store inside the success callback, so other fragments of
	 * the same parent share these counts.
	 */
	private val viewModel by createViewModelLazy(
		SongCountsViewModel::class,
		SaveViewModelStoreProducer(parentProducer),
		factoryProducer = SaveViewModelFactoryProducer(parentProducer, this),
	)

	override fun getLayoutId(): Int {
		return R.layout.fragment_playlist_user_save
	}

	override fun initData() {
		loadPlaylists()
		LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST")
			.observe(this, SaveUserPlaylistUpdateObserver(this, 1))
	}

	override fun initView(contentView: View, savedInstanceState: Bundle?) {
		val rvList = (getBinding() as RecyclerBindingBase2).list
		rvList.linear()
		bindingAdapter = rvList.setup {
			addHeader(SaveItem(), 0)
			addType<SaveItem>(R.layout.item_playlist_save_add)
			addType<SaveTitleItem>(R.layout.item_playlist_user_title)
			addType<UserPlaylistInfo.Playlist>(R.layout.item_playlist_list)
			onBind(PlaylistItemBinder(this@PlaylistUserSaveFragment))
			onClick(R.id.view_root, block = OpenUserPlaylistClick(this@PlaylistUserSaveFragment))
		}
		bindingAdapter.models = ArrayList()
		titleAdded = false
	}

	override fun onReturnToPage() {
		loadPlaylists()
	}

	fun loadPlaylists() {
		// When logged out, no request is made and the list keeps what it already shows.
		if (LoginManagerHolder.getLoginManager().isLoggedIn()) {
			val callback = netViewModel.loadUserPlaylistInfo()
			callback.onSuccess = {
				if (!titleAdded) {
					// Inserted at headerCount, which places it just after the add entry. The flag
					// stops repeat loads from adding a second copy.
					bindingAdapter.addHeader(titleItem, bindingAdapter.headerCount)
					titleAdded = true
				}
				titleItem.favoritePlaylistNum = it.favoritePlaylistNum

				viewModel.favoriteCount.set(it.favoriteSongNum)
				viewModel.recentCount.set(it.historySongNum)
				bindingAdapter.models = it.favoritePlaylist
			}
			callback.onError = { _, message ->
				showToast(message)
			}
		}
	}

	inner class SaveItem

	inner class SaveTitleItem {
		var favoritePlaylistNum = 0
	}

	private class SaveViewModelStoreProducer(
		val ownerProducer: () -> Fragment,
	) : () -> ViewModelStore {
		override fun invoke(): ViewModelStore {
			return (ownerProducer() as ViewModelStoreOwner).viewModelStore
		}
	}

	private class SaveViewModelFactoryProducer(
		val ownerProducer: () -> Fragment,
		val fragment: Fragment,
	) : () -> ViewModelProvider.Factory {
		override fun invoke(): ViewModelProvider.Factory {
			// Falls back to this fragment's default factory when the parent offers none.
			return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
				?: fragment.defaultViewModelProviderFactory
		}
	}
}
