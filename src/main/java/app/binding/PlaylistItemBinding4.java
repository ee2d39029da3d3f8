/*
 * Base binding for a playlist item layout, holding the back button, the cover image and its
 * layout, the title layout, a status text and three text views as final fields. setPlaylist() is
 * left to a subclass, and mPlaylist is declared to hold the bound playlist.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaylistItemBinding4 extends ViewDataBinding {

	public PlaylistItemBinding4(Object _bindingComponent, View _root,
			int _localFieldCount,
			android.widget.ImageButton backButton,
			android.widget.ImageView coverImage,
			android.widget.LinearLayout coverLayout,
			android.widget.LinearLayout introLayout,
			android.widget.LinearLayout titleLayout,
			com.lanrovex.music.page.view.StatusTextView statusText,
			android.widget.TextView introText,
			android.widget.TextView nameText,
			android.widget.TextView titleText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backButton = backButton;
		this.coverImage = coverImage;
		this.coverLayout = coverLayout;
		this.titleLayout = titleLayout;
		this.statusText = statusText;
		this.introText = introText;
		this.nameText = nameText;
		this.titleText = titleText;
	}
	/**
	 * Each field below is assigned once in the constructor from the parameter of the same name.
	 */
	public final android.widget.ImageButton backButton;
	public final android.widget.ImageView coverImage;
	public final android.widget.LinearLayout coverLayout;
	public final android.widget.LinearLayout titleLayout;
	public final com.lanrovex.music.page.view.StatusTextView statusText;
	public final android.widget.TextView introText;
	public final android.widget.TextView nameText;
	public final android.widget.TextView titleText;
	public abstract void setPlaylist(com.lanrovex.music.logic.bean.PlaylistInfo playlist);

	public com.lanrovex.music.logic.bean.PlaylistInfo mPlaylist;
}
