/*
 * Base for a dialog fragment that wraps its context on attach, lazily builds a per-fragment
 * component and copies a DeleteAccountListener from that component's singleton provider into the
 * subclass's listener field. Either onAttach overload runs initContextWrapper and then inject. The
 * wrapper and the injected flag are shared state, so a repeated attach does no repeat work.
 * getContext and the layout inflater hand out wrapped contexts, and view models come from
 * HiltViewModelFactory layered over the parent's default factory.
 */
package com.lanrovex.music.page.view;

import factories.HiltViewModelFactory;

import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import components.GeneratedComponentManager;

import utils.ContextUtils;

import viewmodel.BaseViewModel;

import checks.Preconditions;

import account.DeleteAccountListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseDialogFragment;

import injectors.DeleteAccountAlertDialogComponent;

import di.ComponentImpl;

public abstract class Hilt_DeleteAccountAlertDialog<T extends BaseViewModel> extends BaseDialogFragment<T> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets callers skip the lock once it is set,
        // and the second check inside the lock stops two threads from each creating a manager.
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
        // Before attach, super.getContext() is null, so unless the fix is disabled this returns
        // null rather than wrapping a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the lookup, so a later attach skips injection even if this
            // one throws.
            injected = true;
            DeleteAccountAlertDialogComponent component = (DeleteAccountAlertDialogComponent)generatedComponent();
            ((DeleteAccountAlertDialog) this).listener = (DeleteAccountListener) ((ComponentImpl) component).singletonComponent.deleteAccountListenerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to another activity would still hold a wrapper around
        // the old one, and this check fails in that case.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
