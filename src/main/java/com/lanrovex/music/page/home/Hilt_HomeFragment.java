/*
 * On attach the host context is wrapped once and the fragment is injected once, by casting the
 * lazily built component to HomeFragmentInjector and passing itself as HomeFragment. After that,
 * getContext and the layout inflater hand out wrappers tied to this fragment, so views and
 * ViewModels made here can reach its bindings.
 */
package com.lanrovex.music.page.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.binding.BannerListBinding;
import homebinding.HomeFragmentInjector;
import com.lanrovex.music.page.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for HomeFragment: gives it its fragment component, its injections and the ViewModel factory.
 */
public abstract class Hilt_HomeFragment extends BaseFragment<BannerListBinding> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting; both onAttach overloads can run during one attach, and this flag keeps
     * it to a single injection.
     */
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
        // Before attach, with no wrapper yet, this returns null like any detached fragment;
        // otherwise it returns the component wrapper.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds its annotated ViewModels and defers to the default factory for the
        // rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapped = componentContext;
        // A retained fragment reattached to a new activity would still hold a wrapper for the old
        // one; this check rejects that case.
        Preconditions.checkState(wrapped == null || FragmentComponentManager.findActivity(wrapped) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).injectHome((HomeFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that wraps this fragment, which Hilt
        // views use to find the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
