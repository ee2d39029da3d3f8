/*
 * Base for a dialog fragment that wraps its context on attach and lazily builds a per-fragment
 * component under a lock. Both onAttach overloads run initContextWrapper and then, only once
 * thanks to the injected flag, fetch the component and cast this to EvaluateDialog, so the
 * concrete subclass must be that type. getContext returns the wrapper, the layout inflater is
 * cloned into a wrapping context, and view models come from HiltViewModelFactory layered over the
 * parent's default factory.
 */
package com.lanrovex.music.page.view;

import factories.HiltViewModelFactory;

import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import components.GeneratedComponentManager;

import utils.ContextUtils;

import viewmodel.BaseViewModel;

import checks.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseDialogFragment;

import injectors.EvaluateDialogComponent;

public abstract class Hilt_EvaluateDialog<T extends BaseViewModel> extends BaseDialogFragment<T> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a fresh wrapper, so views inflated from it see the
        // fragment-aware context instead of the raw parent one.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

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
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Takes effect only once: later calls keep the first wrapper and the fix flag read from the
     * context present at that time.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a retained fragment is attached again to a different activity than the one
        // its existing wrapper resolves to.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set first because the platform's onAttach(Context) may itself call this
        // overload, and the flag keeps the component lookup from running twice.
        if (!injected) {
            injected = true;
            EvaluateDialogComponent component = (EvaluateDialogComponent)generatedComponent();
            EvaluateDialog eg = (EvaluateDialog) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            EvaluateDialogComponent component = (EvaluateDialogComponent)generatedComponent();
            EvaluateDialog eg = (EvaluateDialog) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passing the parent's factory as the delegate lets view models that this factory does not
        // handle still be created the default way.
        return HiltViewModelFactory.createFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
