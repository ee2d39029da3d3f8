package app.di2;

/**
 * Extended by SingletonComponent.ViewModelComponent, whose getHiltViewModelMap() returns the ViewModel provider map.
 */
public abstract class BaseViewModelComponent
        implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
