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
import di.PlaylistDescFragment_GeneratedInjector;

/**
 * Hilt base for PlaylistDescFragment. The cast in inject() means any other subclass throws
 * ClassCastException.
 */
public abstract class Hilt_PlaylistDescFragment<T extends ViewDataBinding> extends BaseFragment<T> implements rh.b_2 {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * The volatile field and lock guarantee a single component manager per instance across threads.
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
   * Returns the stored wrapper even once detached. It yields null only when no wrapper was ever
   * made.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  /**
   * initContextWrapper and inject are both idempotent, so a second pass via onAttach(Activity)
   * changes nothing.
   */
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
   * The flag goes up before the call, so injection runs at most once, even if it throws.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PlaylistDescFragment_GeneratedInjector) this.c()).inject((PlaylistDescFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ph.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before the wrapper is (re)initialised, so the check sees the wrapper from an earlier
    // attach.
    ContextWrapper contextWrapper = componentContext;
    // Fails when the fragment is attached again to a different activity
    ck.j_2.l(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
