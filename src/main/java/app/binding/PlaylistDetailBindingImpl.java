/*
 * Shows a PlaylistInfo on the playlist detail page through its cover image, title and intro text,
 * and binds an included header as a child. setPlaylist() stores the playlist, sets bit 0x2 and
 * schedules a pass. executeBindings() takes and clears the bits, refreshes the views when 0x2 or
 * 0x4 is set, and always runs the header's bindings. A header change sets only 0x1, which
 * refreshes none of the page's own views.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.PlaylistInfo;

public class PlaylistDetailBindingImpl extends PlaylistDetailBinding2 {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIndexes;

	static {
		// Twelve slots: 0 is the root LinearLayout, 1 to 3 the cover and two text views, 4 the
		// included header, and 5 to 11 come from viewIndexes below.
		includes = new ViewDataBinding.IncludedLayouts(12);
		includes.setIncludes(0, new String[] {"layout_playlist_detail_title"}, new int[] {4},
				new int[] {R.layout.layout_playlist_detail_title});
		viewIndexes = new SparseIntArray();
		viewIndexes.put(R.id.fl_ad_container, 5);
		viewIndexes.put(R.id.app_bar, 6);
		viewIndexes.put(R.id.cl_detail_info, 7);
		viewIndexes.put(R.id.btn_save, 8);
		viewIndexes.put(R.id.btn_play, 9);
		viewIndexes.put(R.id.state_layout, 10);
		viewIndexes.put(R.id.rv_list, 11);
	}

	// 0x1: header changed, 0x2: playlist changed, 0x4: full rebind
	public long dirtyFlags = -1L;

	public PlaylistDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent,
				view,
				mapBindings(bindingComponent, view, 12, includes, viewIndexes));
	}

	private PlaylistDetailBindingImpl(DataBindingComponent bindingComponent, View view,
			Object[] bindings) {
		// A local field count of 1 reserves field 0 for the header, which onFieldChange() sends to
		// onChangeHeader().
		super(bindingComponent,
				view,
				1,
				(com.google.android.material.appbar.AppBarLayout) bindings[6],
				(com.lanrovex.music.page.view.PlayDetailPlayButton) bindings[9],
				(com.lanrovex.music.page.view.PlayDetailSaveButton) bindings[8],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
				(com.lanrovex.music.page.view.BannerAdContainer) bindings[5],
				(com.google.android.material.imageview.ShapeableImageView) bindings[1],
				(PlaylistHeaderBinding) bindings[4],
				(androidx.recyclerview.widget.RecyclerView) bindings[11],
				(com.drake.statelayout.StateLayout) bindings[10],
				(android.widget.TextView) bindings[3],
				(android.widget.TextView) bindings[2]);
		cover.setTag(null);
		if (header != null) {
			setContainedBinding(header);
		}
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		introText.setTag(null);
		titleText.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}


	@Override
	public void executeBindings() {
		// Copies and clears the bits under the lock, so a change that arrives during the pass sets
		// fresh bits and schedules another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;

		}


		PlaylistInfo playlist = mPlaylist;
		// Only bits 0x2 and 0x4 refresh the page views. For example, 0x1 alone gives 0 here and
		// only the header is rebound, while 0x4 from invalidateAll() gives 0x4 and reloads the
		// cover and both texts.
		long dirtyFlagsOrMask = dirtyFlags & 0x6L;
		String playlistTitle = null;
		android.content.Context cardImageImageViewAndroidContentContext = null;
		String playlistIntro = null;
		String playlistThumbnail = null;

		// With a null playlist the three strings stay null, so loadImage() receives a null
		// thumbnail and both text views are set to null.
		if (dirtyFlagsOrMask != 0 && playlist != null) {
			playlistTitle = playlist.getTitle();
			playlistIntro = playlist.getIntro();
			playlistThumbnail = playlist.getThumbnail();
		}


		if ((dirtyFlagsOrMask & 0x6L) != 0) {
			cardImageImageViewAndroidContentContext =
					cover.getContext();
			android.graphics.drawable.Drawable androidContentContextDrawableImageCoverDefaultCoverImageImageViewImageCoverDefault =
					resources.DrawableUtils.getDrawable(cardImageImageViewAndroidContentContext, R.drawable.image_cover_default);
			app.adapter.ImageBindingAdapter.loadImage(cover, playlistThumbnail,
					androidContentContextDrawableImageCoverDefaultCoverImageImageViewImageCoverDefault);
			app.adapter.ImageBindingAdapter.bindTextVisibility(introText, playlistIntro);
			app.text.TextBindingAdapter.setText(introText, playlistIntro);
			app.text.TextBindingAdapter.setText(titleText, playlistTitle);
		}

		executeBindingsOn(header);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Also pending when the header has unexecuted bindings, even if this binding's own bits
		// are clear.
		if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces pending bits with 0x4, which the mask in executeBindings() treats like a playlist
			// change.
			dirtyFlags = 0x4L;
		}
		header.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeHeader((PlaylistHeaderBinding) object, fieldId);
			}
		}
		return false;
	}
	private boolean onChangeHeader(PlaylistHeaderBinding header, int fieldId) {
		// Field id 0 is the data binding id for "any property changed"; such a change marks bit
		// 0x1, while other ids are ignored.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}


	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Must match the id setPlaylist passes to notifyPropertyChanged().
		if (10 == variableId) {
			setPlaylist((PlaylistInfo) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}



	@Override
	public void setPlaylist(PlaylistInfo mPlaylist) {
		this.mPlaylist = mPlaylist;
		synchronized(this) {
			// ORs in 0x2 rather than replacing the bits, so a pending 0x4 full rebind survives.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(10);
		requestRebind();
	}
}
