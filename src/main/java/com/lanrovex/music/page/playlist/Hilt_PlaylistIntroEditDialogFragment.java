/*
 * Links the playlist intro edit dialog, which extends BaseEditDialogFragment, to Hilt so
 * PlaylistIntroEditDialogFragmentInjector can fill its subclass PlaylistIntroEditDialogFragment.
 * The host context is wrapped on the first attach and reused for getContext. inject runs once,
 * using the component from a FragmentComponentManager created lazily with double-checked locking.
 * The layout inflater and the default ViewModel factory are also passed through Hilt.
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
import app.playlist.action.PlaylistIntroEditDialogFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * inject casts this to PlaylistIntroEditDialogFragment, so that is the only subclass that works.
 */
public abstract class Hilt_PlaylistIntroEditDialogFragment extends BaseEditDialogFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * Written under componentLock and read without it, which is why the field is volatile.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // A thread that waited on the lock finds the manager already set and leaves it unchanged.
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
    // The wrapper is built before inject, so both the component and getContext see the wrapped
    // context.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped around this dialog fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so the second onAttach overload finds it already true
      // and skips injection.
      injected = true;
      ((PlaylistIntroEditDialogFragmentInjector) this.generatedComponent()).injectPlaylistIntroEdit((PlaylistIntroEditDialogFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
