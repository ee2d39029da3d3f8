package app.di2;

/**
 * Extended by SingletonComponent.ViewModelComponent, whose a() returns the ViewModel provider map.
 */
public abstract class BaseViewModelComponent
        implements
        ph.b_2.b_3,
        rh.a_2 {
}
