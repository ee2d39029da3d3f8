/*
 * Injects SettingFragment through Hilt. Attaching wraps the host context in componentContext and
 * then performs injection once through a lazily created FragmentComponentManager. getContext
 * returns the wrapper and inflated views receive a wrapped inflater context. ViewModels are
 * supplied by Hilt's fragment factory, layered over the superclass default.
 */
package com.lanrovex.music.page.mine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.actions.SettingFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_SettingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Before any attach, both contexts are null and null is returned. After an attach, the
        // cached wrapper is returned, even once the host context is gone.
        if (super.getContext() == null && componentContext == null) {
          return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Ordering matters: super.onAttach sets the host context, initContextWrapper wraps it, and
        // inject then runs.
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A stored wrapper means the fragment was attached before, and it must point to the same
        // activity; otherwise checkState fails.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
          componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
          // Setting the flag first makes a repeated attach a no-op. The cast requires this
          // instance to be a SettingFragment.
          injected = true;
              ((SettingFragmentInjector) generatedComponent()).injectSettingFragment((SettingFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new inflater is built over a wrapper of super's inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
