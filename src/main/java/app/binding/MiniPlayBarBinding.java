/*
 * Base binding for the mini play bar, holding the play button, the marquee title, a placeholder
 * view and the ConstraintLayout root (stored as rootLayout) as final fields. setSongInfo() is left
 * to a subclass, and mSongInfo is declared alongside it to hold the bound song.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MiniPlayBarBinding extends ViewDataBinding {

	public MiniPlayBarBinding(Object _bindingComponent, View _root,
			int _localFieldCount,
			android.widget.ImageView ivPlay,
			com.lanrovex.music.page.view.MarqueeTextView tvTitle,
			View viewPlayBarPlaceholder,
			androidx.constraintlayout.widget.ConstraintLayout root
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.playButton = ivPlay;
		this.titleView = tvTitle;
		this.placeholderView = viewPlayBarPlaceholder;
		this.rootLayout = root;
	}
	public final android.widget.ImageView playButton;
	public final com.lanrovex.music.page.view.MarqueeTextView titleView;
	public final View placeholderView;
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public abstract void setSongInfo(com.lanrovex.music.logic.bean.SongInfo songInfo);

	public com.lanrovex.music.logic.bean.SongInfo mSongInfo;
}
