/*
 * Hooks a generic playlist fragment, with binding type T, into Hilt so PlaylistFragmentInjector
 * can fill its subclass PlaylistFragment. Attaching wraps the host context and then injects, each
 * step only once per instance. The component comes from a FragmentComponentManager that is built
 * the first time generatedComponent is called. getContext hands out the kept wrapper, and the
 * inflater and the default ViewModel factory are rerouted through Hilt.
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
import app.playlist.action.PlaylistFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * inject casts this to PlaylistFragment; any other concrete subclass would throw
 * ClassCastException on attach.
 */
public abstract class Hilt_PlaylistFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * The flag is read and written only by inject, and it prevents a second injection from the other
   * onAttach overload.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The lock is avoided once the manager is published; the repeated check inside the lock keeps
    // the manager to a single instance.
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
    // Detached and never wrapped gives null; otherwise the wrapper is lazily built and returned.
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
    // The wrapped inflater gives inflated views a context linked to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      // The first non-null call fixes the wrapper for the fragment's lifetime.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PlaylistFragmentInjector) this.generatedComponent()).injectPlaylist((PlaylistFragment) this);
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
