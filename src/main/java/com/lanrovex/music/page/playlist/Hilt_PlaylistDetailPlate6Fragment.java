/*
 * Prepares a BasePlaylistDetailFragment variant with binding type T for Hilt, letting
 * PlaylistDetailPlate6FragmentInjector fill its subclass PlaylistDetailPlate6Fragment. On attach,
 * the host context is wrapped once and the subclass is injected once, using the component from a
 * FragmentComponentManager that is built lazily under componentLock. The wrapper then backs
 * getContext. Inflated views and the default ViewModel factory are routed through Hilt too. The
 * wrapper, the manager and the injected flag are shared across these calls.
 */
package com.lanrovex.music.page.playlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.playlist.base.BasePlaylistDetailFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.playlist.action.PlaylistDetailPlate6FragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * inject casts this to PlaylistDetailPlate6Fragment, so only that subclass can be attached.
 */
public abstract class Hilt_PlaylistDetailPlate6Fragment<T extends ViewDataBinding> extends BasePlaylistDetailFragment<T> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * The field is volatile because generatedComponent reads it before taking the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check, made under the lock, keeps a thread that waited from replacing an
        // existing manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // The result is null only when both the host context and the wrapper are missing; an existing
    // wrapper is returned even after the host context is gone.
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
    // super.onAttach runs first, so super.getContext() is available when the wrapper is built.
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
      injected = true;
      ((PlaylistDetailPlate6FragmentInjector) this.generatedComponent()).injectPlaylistDetailPlate6((PlaylistDetailPlate6Fragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Requests for view models not handled by Hilt go to the superclass factory.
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
