/*
 * Brings Hilt injection to a playlist detail screen built on BasePlaylistDetailFragment with
 * binding type T, completing PlaylistDetailFragment through PlaylistDetailFragmentInjector. Each
 * attach first wraps the host context, a step that runs only once, and then injects, which also
 * runs only once. The component is taken from a FragmentComponentManager that generatedComponent
 * creates on first use with double-checked locking. getContext, layout inflation and the default
 * ViewModel factory reuse the wrapper or Hilt.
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
import app.playlist.action.PlaylistDetailFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Unlike the BaseFragment variants, this extends BasePlaylistDetailFragment; inject requires this
 * to be a PlaylistDetailFragment.
 */
public abstract class Hilt_PlaylistDetailFragment<T extends ViewDataBinding> extends BasePlaylistDetailFragment<T> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * The flag makes inject idempotent across the two onAttach overloads.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The lock is entered only while no manager exists; the inner check stops a waiting thread
      // from building a second one.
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
    // Both sources are missing only when the fragment is detached and was never wrapped, so no
    // wrapper is created from a null context.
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
    // This lets inflated views find this fragment's component through their context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set ahead of the injector call, so a nested or repeated attach does not inject
      // twice.
      injected = true;
      ((PlaylistDetailFragmentInjector) this.generatedComponent()).injectPlaylistDetail((PlaylistDetailFragment) this);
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
