/*
 * Wires a generic playlist description fragment, whose binding type T is any ViewDataBinding, into
 * Hilt for its subclass PlaylistDescFragment. On attach, the host context is wrapped once, and
 * inject uses the component from a lazily locked FragmentComponentManager to call
 * PlaylistDescFragmentInjector. getContext serves the same wrapper, while inflated views and
 * default ViewModels go through Hilt. The wrapper, the manager and the injected flag hold the
 * shared state.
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
import app.playlist.action.PlaylistDescFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * T flows through to BaseFragment unchanged; inject still requires this to be a
 * PlaylistDescFragment.
 */
public abstract class Hilt_PlaylistDescFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * The field is volatile because generatedComponent reads it outside the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Reached by only one thread, because the repeated null check under the lock stops any
          // later thread.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null is returned only when both contexts are missing; otherwise the wrapper is built if
    // needed and returned.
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
    // Both onAttach overloads end in inject; the injected flag makes the second call a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on a wrapper of the superclass inflater and this fragment.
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
      ((PlaylistDescFragmentInjector) this.generatedComponent()).injectPlaylistDescFragment((PlaylistDescFragment) this);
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
