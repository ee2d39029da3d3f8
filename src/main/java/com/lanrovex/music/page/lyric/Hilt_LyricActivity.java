/*
 * Base class for the lyric screen's activity, built on a PlayerBinding layout and wired into Hilt.
 * Its constructor registers a LyricActivityContextListener to run once the activity's context
 * becomes available. generatedComponent creates the ActivityComponentManager lazily and returns
 * its component, and the ViewModel factory is routed through Hilt.
 */
package com.lanrovex.music.page.lyric;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseActivity;

import lyricinjection.LyricActivityContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.binding.PlayerBinding;


public abstract class Hilt_LyricActivity extends BaseActivity<PlayerBinding> implements GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_LyricActivity() {
        addOnContextAvailableListener(new LyricActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
      // Double-checked locking: the volatile read skips the lock once a manager exists, and the
      // second check inside componentLock stops two racing first callers from each creating a
      // manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());

    }
}
