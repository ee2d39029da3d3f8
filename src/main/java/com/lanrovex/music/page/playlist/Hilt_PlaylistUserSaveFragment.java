/*
 * Connects a playlist fragment to Hilt dependency injection through a shared context wrapper and a
 * lazily created component manager. onAttach first builds the wrapper from the host context, then
 * injects the concrete subclass once through the manager's component. getContext, inflation and
 * the default ViewModel factory use the same wrapper or component, so the fragment's scope applies
 * to each of them from attach onward.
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
import app.playlist.action.PlaylistUserSaveFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PlaylistUserSaveFragment extends BaseFragment<ViewDataBinding> implements GeneratedComponentManager<Object> {
  /**
   * Created on the first attach from super.getContext() and kept afterwards; getContext returns it
   * in place of the base context.
   */
  public ContextWrapper componentContext;

  /**
   * volatile so that a write made under the lock is fully visible to readers that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    ensureContextWrapper();
    return componentContext;
  }

  /**
   * The superclass factory is passed in as the delegate that Hilt's factory wraps.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The order is needed: the base attach sets the context that the wrapper reads, and injection
   * runs last.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Avoids this.getContext(), which calls this method again while the wrapper is null.
   */
  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  // Injects this fragment's dependencies only once.
  public void inject() {
    // The flag is set before the injector call, so this body runs at most once per instance even
    // if injection throws.
    if (!injected) {
      injected = true;
      ((PlaylistUserSaveFragmentInjector) generatedComponent())
          .injectPlaylistUserSave((PlaylistUserSaveFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a wrapper already exists for a different activity, which means the fragment was
    // kept and then attached elsewhere.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
