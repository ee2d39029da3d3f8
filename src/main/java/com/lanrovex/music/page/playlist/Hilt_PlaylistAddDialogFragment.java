/*
 * Sets up Hilt injection for a playlist-add dialog bound to FragmentPlaylistAddDialogBinding,
 * feeding PlaylistAddDialogFragment its dependencies. Attaching wraps the host context once and
 * then calls inject, which takes the component from a FragmentComponentManager created lazily
 * under a lock and hands the subclass to PlaylistAddDialogFragmentInjector. Later calls to
 * getContext return the same wrapper. Inflated views and default ViewModels also go through Hilt.
 * The state these methods share is the wrapper, the manager and the injected flag.
 */
package com.lanrovex.music.page.playlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.playlist.action.PlaylistAddDialogFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.binding.FragmentPlaylistAddDialogBinding;

/**
 * Only a PlaylistAddDialogFragment subclass works here, because inject casts this to that type.
 */
public abstract class Hilt_PlaylistAddDialogFragment extends BaseDialogFragment<FragmentPlaylistAddDialogBinding> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * volatile makes the manager written under componentLock visible to readers that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // A second thread that blocked on the lock sees the first thread's manager here and keeps
        // it instead of building another.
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
    // super.onAttach runs first so that super.getContext() is non-null when the wrapper is built
    // from it.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped around this fragment, which lets
    // them reach its component.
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
      ((PlaylistAddDialogFragmentInjector) this.generatedComponent()).injectPlaylistAdd((PlaylistAddDialogFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates Hilt view models and delegates every other request to the superclass
    // factory.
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
