/*
 * Shows the signed-in user's own playlists in a vertical list. The list starts with a create
 * entry, followed by a title row with the playlist count once any playlists exist. Loading runs at
 * start and on return to the page, and two bus observers are registered as well. A successful
 * response replaces the rows, writes the favorite and recent song counts into a
 * SongCountsViewModel kept in the parent fragment's store, and then repositions the title row. The
 * adapter is built in initView, so it must exist before any load result arrives.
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
import og.PlaylistUserUpdateObserver
import app.playlist.action.PlaylistChangeObserver
import app.viewmodel.SongCountsViewModel
import app.binding.RecyclerBindingBase

class PlaylistUserCreateFragment : Hilt_PlaylistUserCreateFragment() {
	lateinit var bindingAdapter: BindingAdapter
	@get:JvmName("titleItemValue")
	private val titleItem by lazy { TitleItem() }
	/**
	 * Because the view model is scoped to the parent fragment's store, any fragment under the same
	 * parent that asks for SongCountsViewModel gets this same instance. requireParentFragment
	 * throws if this fragment is not nested.
	 */
	private val parentProducer: () -> Fragment = { requireParentFragment() }
	/**
	 * This is lazy, so the parent is looked up only on first access, which happens inside the load
	 * success callback.
	 */
	private val viewModel by createViewModelLazy(
		SongCountsViewModel::class,
		CreateViewModelStoreProducer(parentProducer),
		factoryProducer = CreateViewModelFactoryProducer(parentProducer, this),
	)

	override fun getLayoutId(): Int {
		return R.layout.fragment_playlist_user_create
	}

	override fun initData() {
		loadPlaylists()
		LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST")
			.observe(this, PlaylistUserUpdateObserver(this, 1))
		LiveEventBus.get<Any>("EVENT_PLAYLIST_DELETE")
			.observe(this, PlaylistChangeObserver(this, 1))
	}

	override fun initView(contentView: View, savedInstanceState: Bundle?) {
		val rvList = (getBinding() as RecyclerBindingBase).list
		rvList.linear()
		// The create entry is placed as header 0, so it always comes first. Each model class maps
		// to its own row layout, and binding and row clicks go to helper objects that receive this
		// fragment.
		bindingAdapter = rvList.setup {
			addHeader(CreateItem(), 0)
			addType<CreateItem>(R.layout.item_playlist_create)
			addType<TitleItem>(R.layout.item_playlist_user_title)
			addType<UserPlaylistInfo.Playlist>(R.layout.item_playlist_list)
			onBind(PlaylistUserCreateBinder(this@PlaylistUserCreateFragment))
			onClick(R.id.view_root, block = PlaylistUserItemClickHandler(this@PlaylistUserCreateFragment))
		}
		// Starting with an empty list lets the create header show before any data arrives.
		bindingAdapter.models = ArrayList()
	}

	fun getTitleItem(): TitleItem {
		return titleItem
	}

	override fun onReturnToPage() {
		loadPlaylists()
	}

	// Moves the title header behind the other headers and refreshes its playlist count.
	fun updateTitleItem() {
		val titleItem = getTitleItem()
		titleItem.count = bindingAdapter.modelCount
		// The title is taken out first so it can never appear twice. For example, headers [create,
		// title] with 3 playlists become [create], and the title then goes back at index 1 showing
		// 3. With zero playlists it stays out.
		val index = if (bindingAdapter.headerCount != 0 && bindingAdapter.headers.contains(titleItem))
			bindingAdapter.headers.indexOf(titleItem)
		else
			null
		if (index != null) {
			(bindingAdapter.headers as MutableList<Any?>).remove(titleItem)
			bindingAdapter.notifyDataSetChanged()
		}
		if (bindingAdapter.modelCount > 0) {
			bindingAdapter.addHeader(getTitleItem(), bindingAdapter.headerCount)
		}
	}

	fun loadPlaylists() {
		// When logged out, no request is made and the current rows stay as they are.
		if (LoginManagerHolder.getLoginManager().isLoggedIn()) {
			val callback = netViewModel.loadUserPlaylistInfo()
			// The order matters here: models are replaced before updateTitleItem runs, so the
			// title count reads the new modelCount.
			callback.onSuccess = {
				bindingAdapter.models = it.userPlaylist

				viewModel.favoriteCount.set(it.favoriteSongNum)
				viewModel.recentCount.set(it.historySongNum)
				updateTitleItem()
			}
			callback.onError = { _, message ->
				showToast(message)
			}
		}
	}

	inner class CreateItem

	inner class TitleItem {
		var count = 0
	}

	private class CreateViewModelStoreProducer(
		val ownerProducer: () -> Fragment,
	) : () -> ViewModelStore {
		override fun invoke(): ViewModelStore {
			return (ownerProducer() as ViewModelStoreOwner).viewModelStore
		}
	}

	private class CreateViewModelFactoryProducer(
		val ownerProducer: () -> Fragment,
		val fragment: Fragment,
	) : () -> ViewModelProvider.Factory {
		override fun invoke(): ViewModelProvider.Factory {
			// Uses the parent's default factory when it offers one, otherwise this fragment's own.
			return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
				?: fragment.defaultViewModelProviderFactory
		}
	}
}
