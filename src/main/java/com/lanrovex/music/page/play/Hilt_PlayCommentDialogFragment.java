/*
 * Supplies dependency-injection support for PlayCommentDialogFragment over BaseDialogFragment
 * through Hilt's FragmentComponentManager. The component is built on first use. On attach, the
 * host context is wrapped once and the fragment is passed once to the component's onPlayComment
 * method. getContext, inflation and the default view-model factory all use Hilt-aware objects
 * instead of the plain ones from the base class.
 */
package com.lanrovex.music.page.play;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.di.PlayCommentListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PlayCommentDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment<T>
    implements GeneratedComponentManager<Object> {
  /**
   * Null until generatedComponent first runs; it is written only inside the synchronized block.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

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

  public ContextWrapper contextWrapper;

  @Override
  public Context getContext() {
    // A null result means the fragment was never attached. After the first attach, the cached
    // wrapper is returned even if the host context later becomes null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated for this fragment get a context wrapped for this fragment instead of the bare
    // inflater context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag flips before the call, so repeated attaches call onPlayComment at most once per
      // instance.
      injected = true;
      ((PlayCommentListener) generatedComponent())
          .onPlayComment((PlayCommentDialogFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // If a wrapper from an earlier attach belongs to a different activity, checkState throws
    // IllegalStateException with this message. On the first attach the wrapper is null and the
    // check passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

}
