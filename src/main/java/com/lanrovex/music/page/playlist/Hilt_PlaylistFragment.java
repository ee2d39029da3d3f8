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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import di.PlaylistFragment_GeneratedInjector;

/**
 * Hilt base for PlaylistFragment. The cast in inject() makes any other subclass throw
 * ClassCastException.
 */
public abstract class Hilt_PlaylistFragment<T extends ViewDataBinding> extends BaseFragment<T> implements rh.b_2 {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * The volatile field and the lock yield one component manager per instance under concurrent
   * calls.
   */
  @Override
  public final Object c() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * The wrapper, once built, is returned even after detach. Null comes back only before one
   * exists.
   */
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
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
    }
  }

  /**
   * The flag is set before injecting, so injection runs at most once, even if it throws.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PlaylistFragment_GeneratedInjector) this.c()).inject((PlaylistFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ph.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initContextWrapper, so a first attach (null) passes and a later one is
    // checked against the old wrapper.
    ContextWrapper contextWrapper = componentContext;
    // Fails when the fragment is attached again to a different activity
    ck.j_2.l(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
