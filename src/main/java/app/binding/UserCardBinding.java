/*
 * Base binding for a user card holding an ad container and two included bindings, one for a menu
 * and one for the user profile. setUser() is left to a subclass, and mUser is declared to hold the
 * bound UserInfo.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserCardBinding extends ViewDataBinding {

	/**
	 * widgetUserProfile is stored as userInfoBinding, while menuBinding keeps its name; field
	 * names do not follow parameter names.
	 */
	public UserCardBinding(Object _bindingComponent, View _root,
			int _localFieldCount,
			com.lanrovex.music.page.view.BannerAdContainer adContainer,
			MenuBinding menuBinding,
			UserProfileBaseBinding widgetUserProfile
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.adContainer = adContainer;
		this.menuBinding = menuBinding;
		this.userInfoBinding = widgetUserProfile;
	}
	public final com.lanrovex.music.page.view.BannerAdContainer adContainer;
	/**
	 * The included layouts are exposed as binding objects, so their views are reached through
	 * these two fields.
	 */
	public final MenuBinding menuBinding;
	public final UserProfileBaseBinding userInfoBinding;
	public abstract void setUser(com.lanrovex.music.logic.bean.UserInfo user);

	public com.lanrovex.music.logic.bean.UserInfo mUser;
}
