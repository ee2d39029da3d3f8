/*
 * Base binding for the playlist page, holding the root ConstraintLayout, the ad container, the
 * recycler view, the state layout and two included bindings, one for the detail header and one for
 * the title bar. setPlaylist() is abstract; mPlaylist holds the value a subclass binds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaylistPageBinding extends ViewDataBinding {

	/**
	 * container becomes root, flAdContainer adContainer, detailHeaderLayout headerBinding,
	 * playlistTitleLayout toolbarBinding and rvList recyclerView; field names do not follow
	 * parameter names.
	 */
	public PlaylistPageBinding(Object _bindingComponent, View _root,
			int _localFieldCount,
			androidx.constraintlayout.widget.ConstraintLayout container,
			com.lanrovex.music.page.view.BannerAdContainer flAdContainer,
			PlaylistDetailBinding6 detailHeaderLayout,
			PlaylistHeaderBinding2 playlistTitleLayout,
			androidx.recyclerview.widget.RecyclerView rvList,
			com.drake.statelayout.StateLayout stateLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.root = container;
		this.adContainer = flAdContainer;
		this.headerBinding = detailHeaderLayout;
		this.toolbarBinding = playlistTitleLayout;
		this.recyclerView = rvList;
		this.stateLayout = stateLayout;
	}
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final com.lanrovex.music.page.view.BannerAdContainer adContainer;
	/**
	 * Included layouts are kept as their own binding objects, so their views are reached through
	 * these two fields rather than directly.
	 */
	public final PlaylistDetailBinding6 headerBinding;
	public final PlaylistHeaderBinding2 toolbarBinding;
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	public final com.drake.statelayout.StateLayout stateLayout;
	public abstract void setPlaylist(com.lanrovex.music.logic.bean.PlaylistInfo playlist);

	public com.lanrovex.music.logic.bean.PlaylistInfo mPlaylist;
}
