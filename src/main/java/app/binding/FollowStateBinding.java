/*
 * Base binding for the follow-state view. It keeps the state TextView as followText and declares
 * setFollowing() for a subclass to implement, next to the mFollowing and mFollowListener fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FollowStateBinding extends ViewDataBinding {

	public FollowStateBinding(Object _bindingComponent, View _root,
			int _localFieldCount,
			android.widget.TextView stateText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.followText = stateText;
	}
	public final android.widget.TextView followText;
	public abstract void setFollowing(java.lang.Boolean following);

	public java.lang.Boolean mFollowing;

	public com.lanrovex.music.page.singer.SingerFragment.GenderFilter mFollowListener;
}
