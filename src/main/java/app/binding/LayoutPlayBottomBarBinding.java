/*
 * Binds the mini play bar. A play icon, a marquee title, a placeholder view and the root
 * ConstraintLayout go to MiniPlayBarBinding, and only the title text is driven by the SongInfo.
 * setSongInfo() stores the song, sets bit 0x1, notifies property 15 and requests a rebind.
 * executeBindings() then takes and clears the bits under the lock and writes the title.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;

public class LayoutPlayBottomBarBinding extends MiniPlayBarBinding {

	/**
	 * Id-to-slot map for the placeholder (slot 2) and the play icon (slot 3). Slot 0 (root) and
	 * slot 1 (title) are not in it.
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();

	static {
		viewIndexes.put(R.id.view_play_bar_placeholder, 2);
		viewIndexes.put(R.id.iv_play, 3);
	}

	/**
	 * -1 marks every bit, so the binding is pending from construction.
	 */
	public long dirtyFlags = -1L;

	public LayoutPlayBottomBarBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view,
				mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null,
						viewIndexes));
	}

	private LayoutPlayBottomBarBinding(DataBindingComponent bindingComponent, View view,
			Object[] bindings) {
		// The superclass parameter order is play icon, title, placeholder, root, which maps to
		// slots 3, 1, 2, 0 rather than to slot order.
		super(bindingComponent,
				view,
				0,
				(android.widget.ImageView) bindings[3],
				(com.lanrovex.music.page.view.MarqueeTextView) bindings[1],
				(View) bindings[2],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
		titleView.setTag(null);
		rootLayout.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}


	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;

		}


		SongInfo songInfo = mSongInfo;
		// 0x1 is a new song and 0x2 the full rebind from invalidateAll(); either sets the title, which is
		// null
		// when songInfo is null.
		long dirtyFlagsOrMask = dirtyFlags & 0x3L;
		String songInfoTitle = null;

		if (dirtyFlagsOrMask != 0 && songInfo != null) {
			songInfoTitle = songInfo.getTitle();
		}


		if ((dirtyFlags & 0x3L) != 0) {


			app.text.TextBindingAdapter.setText(titleView, songInfoTitle);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;

		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 overwrites any pending bits and passes the 0x3 test in executeBindings().
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		return false;
	}


	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Must match the id setSongInfo passes to notifyPropertyChanged().
		if (15 == variableId) {
			setSongInfo((SongInfo) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}


	@Override
	public void setSongInfo(SongInfo mSongInfo) {
		// The field is set before the bit, so the scheduled pass reads the new song.
		this.mSongInfo = mSongInfo;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(15);
		requestRebind();
	}
}
