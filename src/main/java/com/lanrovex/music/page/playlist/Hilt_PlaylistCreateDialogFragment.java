/*
 * Connects the playlist-creation edit dialog, which extends BaseEditDialogFragment, to Hilt so
 * PlaylistCreateDialogFragmentInjector can fill PlaylistCreateDialogFragment. Attaching builds the
 * context wrapper and then injects. The order matters because the component lookup needs an
 * attached host. The FragmentComponentManager is created once under componentLock and shared by
 * all later generatedComponent calls. getContext, inflation and the default ViewModel factory are
 * routed through the wrapper or through Hilt.
 */
package com.lanrovex.music.page.playlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseEditDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.playlist.action.PlaylistCreateDialogFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The class is not generic, unlike the BaseFragment variants; its binding type comes from
 * BaseEditDialogFragment.
 */
public abstract class Hilt_PlaylistCreateDialogFragment extends BaseEditDialogFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * The flag has no lock and is checked and set by inject.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The volatile read lets calls after the first return without synchronising.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject so that the component and getContext both see the wrapped
    // context.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a second onAttach overload does not
      // re-inject.
      injected = true;
      ((PlaylistCreateDialogFragmentInjector) this.generatedComponent()).injectPlaylistCreate((PlaylistCreateDialogFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is the fallback for view models that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails when the fragment is attached again to a different activity
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
