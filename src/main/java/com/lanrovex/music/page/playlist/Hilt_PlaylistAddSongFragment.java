/*
 * Gives a song-adding playlist screen, bound to ListBinding, its Hilt dependencies through
 * PlaylistAddSongFragmentInjector. The host context is wrapped on first attach and kept for
 * getContext. inject pulls the component from a FragmentComponentManager created on first demand,
 * and it does so only once per instance. The inflater and the default ViewModel factory are
 * rebuilt so that views and view models can also see this fragment's component.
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
import app.playlist.action.PlaylistAddSongFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.binding.ListBinding;

/**
 * inject casts this to PlaylistAddSongFragment, so it throws ClassCastException for any other
 * subclass.
 */
public abstract class Hilt_PlaylistAddSongFragment extends BaseFragment<ListBinding> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards against double injection, since both onAttach overloads call inject.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // This is double-checked creation: the lock is taken only while the manager is still null, and
    // the check is repeated inside the lock.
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
    // If neither a host context nor a wrapper exists, the fragment is detached, so null is
    // returned instead of building a wrapper around null.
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
    // The wrapper is built once and then kept, so a changed host context would go unnoticed here;
    // onAttach(Activity) checks for that case.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PlaylistAddSongFragmentInjector) this.generatedComponent()).injectPlaylistAddSong((PlaylistAddSongFragment) this);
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
