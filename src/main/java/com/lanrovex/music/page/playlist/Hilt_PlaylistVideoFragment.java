/*
 * Connects a playlist video fragment to Hilt dependency injection. When attached, it wraps the
 * host context once and then injects the concrete subclass through a component from a
 * FragmentComponentManager that is created on first use. The overridden getContext, the layout
 * inflater and the ViewModel factory go through that wrapper or component, tying context lookups,
 * inflated views and ViewModels to this fragment.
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
import app.playlist.action.PlaylistVideoFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PlaylistVideoFragment extends BaseFragment<ViewDataBinding> implements GeneratedComponentManager<Object> {
  /**
   * Once set, it is returned by getContext even when super.getContext() has become null.
   */
  public ContextWrapper componentContext;

  /**
   * Declared volatile because generatedComponent reads it without holding the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject; this flag lets only the first call reach the injector.
   */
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * Wraps the inflater that the base class returns, so views inflated from here resolve to this
   * fragment's context wrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Reads super.getContext() to avoid recursing through the overridden getContext.
   */
  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  // Injects this fragment's dependencies only once.
  public void inject() {
    // Casting to PlaylistVideoFragment throws ClassCastException if another class extends this
    // one.
    if (!injected) {
      injected = true;
      ((PlaylistVideoFragmentInjector) generatedComponent())
          .injectPlaylistVideo((PlaylistVideoFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet, or when the wrapper belongs to the same activity; any
    // other activity fails.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
