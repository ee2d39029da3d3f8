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
import di.PlaylistAddSongFragment_GeneratedInjector;

/**
 * Hilt base for PlaylistAddSongFragment. The cast in inject() makes any other subclass throw
 * ClassCastException.
 */
public abstract class Hilt_PlaylistAddSongFragment<T extends ViewDataBinding> extends BaseFragment<T> implements rh.b_2 {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Volatile plus lock gives exactly one component manager per instance under concurrent calls.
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
   * After the wrapper is built it stays the answer, even once the fragment detaches. It returns
   * null only if none was built.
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

  /**
   * Views inflated here get a context that refers to this fragment, not only to its activity.
   */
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
   * The flag is raised first, so later attaches skip injection and a failed one is never retried.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PlaylistAddSongFragment_GeneratedInjector) this.c()).inject((PlaylistAddSongFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ph.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before initContextWrapper, so the check compares against the wrapper from an earlier
    // attach.
    ContextWrapper contextWrapper = componentContext;
    // Fails when the fragment is attached again to a different activity
    ck.j_2.l(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
