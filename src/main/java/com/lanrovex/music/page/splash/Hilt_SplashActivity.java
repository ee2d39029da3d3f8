/*
 * Gives SplashActivity an activity-scoped component, injects its members once, and sends its
 * ViewModel creation through that component's factory. The constructor registers a
 * context-available listener, so injection happens when the activity first gets a context. The
 * listener and generatedComponent share one lazily built component manager, and the injected flag
 * limits injection to one run.
 */
package com.lanrovex.music.page.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.splash.ActivityCallbacks;

import com.lanrovex.music.page.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for SplashActivity: gives it its activity component, its injections and the ViewModel
 * factory.
 */
public abstract class Hilt_SplashActivity extends BaseActivity<ViewDataBinding> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a thread reading a non-null manager outside the lock also sees it fully
     * built. The double-checked locking in generatedComponent depends on this.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SplashActivity() {
        // Registered in the constructor so the listener is already in place when the activity's
        // context becomes available. Members are injected before code that runs after that point
        // reads them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    // The flag is set before injecting, so a repeated context dispatch does not
                    // inject a second time.
                    injected = true;
                    ((ActivityCallbacks) generatedComponent()).injectSplash((SplashActivity) Hilt_SplashActivity.this);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second check inside the lock keeps two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's own default factory, so ViewModels come from the component's
        // factory and the default factory is passed along as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
