/*
 * Injects Hilt dependencies into a playlist fragment bound to BannerAdListBinding before its
 * subclass PlatePlaylistFragment uses them. On attach, the host context is wrapped once and the
 * lazily built FragmentComponentManager yields a component that PlatePlaylistFragmentInjector uses
 * to fill the subclass. getContext, layout inflation and the default ViewModel factory are all
 * routed through that wrapper or through Hilt. The wrapper, the manager and the one-shot injected
 * flag are the state these methods share.
 */
package com.lanrovex.music.page.playlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.playlist.action.PlatePlaylistFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.binding.BannerAdListBinding;

/**
 * inject casts this to PlatePlaylistFragment, so any other concrete subclass would fail with
 * ClassCastException on attach.
 */
public abstract class Hilt_PlatePlaylistFragment extends BaseFragment<BannerAdListBinding> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * volatile so that a manager stored inside the lock is visible to the unlocked first check in
   * generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The outer check skips locking once the manager exists; the inner check stops a thread that
    // waited on the lock from replacing the manager another thread just built.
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
    // This is null only when neither the host nor an earlier wrapper gives a context; once built,
    // the wrapper is returned even if the host context later becomes null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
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
      // The flag is set before the injector runs, so whichever onAttach overload runs second does
      // not inject again.
      injected = true;
      ((PlatePlaylistFragmentInjector) this.generatedComponent()).injectPlatePlaylist((PlatePlaylistFragment) this);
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
