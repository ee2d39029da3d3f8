package com.lanrovex.music.page.mine;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseActivity;

import component.ComponentProvider;

import injection.LoginActivityContextListener;

import viewmodel.ViewModelFactories;

public abstract class Hilt_LoginActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentProvider {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_LoginActivity() {
        // The listener is registered in the constructor, so it is in place before any context
        // becomes available to this activity.
        addOnContextAvailableListener(new LoginActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
      // Double-checked locking. Once the volatile field is set, later calls skip the lock. The
      // second null check stops two racing threads from each creating a manager.
      if (componentManager == null) {
        synchronized(componentLock) {
            if (componentManager == null) {
              componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
        }
      }
      return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());

    }
}
