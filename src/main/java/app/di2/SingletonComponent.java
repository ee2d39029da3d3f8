/*
 * Builds the app's dependency graph by hand as a tree of nested components. The root creates
 * ActivityRetainedComponent through ServiceBuilder; that creates ActivityComponent through
 * ActivityBuilder; each ActivityComponent creates FragmentComponent through FragmentBuilder and
 * ViewModelComponent through ViewModelBuilder. Every child keeps references to its parents rather
 * than copies of their state, so the single LoginManager held by the root is the object
 * LoginActivity, SingerFragment and SettingFragment receive. Builders take their Activity,
 * Fragment or SavedStateHandle through a setter that must be called before build(). ViewModels are
 * looked up by fully qualified class name and built fresh on each request.
 */
package app.di2;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lanrovex.music.MusicApp;
import com.lanrovex.music.net.NetViewModel;
import com.lanrovex.music.page.home.HomeFragment;
import com.lanrovex.music.page.lyric.LyricActivity;
import com.lanrovex.music.page.main.MainActivity;
import com.lanrovex.music.page.mine.FeedbackFragment;
import com.lanrovex.music.page.mine.LoginActivity;
import com.lanrovex.music.page.mine.MineFragment;
import com.lanrovex.music.page.mine.SettingFragment;
import com.lanrovex.music.page.mine.UserMessageFragment;
import com.lanrovex.music.page.play.CommentReportDialogFragment;
import com.lanrovex.music.page.play.PlayCommentDialogFragment;
import com.lanrovex.music.page.play.PlayCommentInputDialogFragment;
import com.lanrovex.music.page.play.PlayCountdownDialogFragment;
import com.lanrovex.music.page.play.PlayDetailFragment;
import com.lanrovex.music.page.play.PlayMenuDialogFragment;
import com.lanrovex.music.page.play.PlaySongIntroFragment;
import com.lanrovex.music.page.play.vm.PlayViewModel;
import com.lanrovex.music.page.playlist.PlatePlaylistFragment;
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment;
import com.lanrovex.music.page.playlist.PlaylistAddSongFragment;
import com.lanrovex.music.page.playlist.PlaylistCreateDialogFragment;
import com.lanrovex.music.page.playlist.PlaylistDescFragment;
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment;
import com.lanrovex.music.page.playlist.PlaylistDetailFragment;
import com.lanrovex.music.page.playlist.PlaylistDetailPlate6Fragment;
import com.lanrovex.music.page.playlist.PlaylistFragment;
import com.lanrovex.music.page.playlist.PlaylistIntroEditDialogFragment;
import com.lanrovex.music.page.playlist.PlaylistMenuDialogFragment;
import com.lanrovex.music.page.playlist.PlaylistNameEditDialogFragment;
import com.lanrovex.music.page.playlist.PlaylistUserCreateFragment;
import com.lanrovex.music.page.playlist.PlaylistUserSaveFragment;
import com.lanrovex.music.page.playlist.PlaylistVideoFragment;
import com.lanrovex.music.page.playlist.RecentlyPlaySongDetailFragment;
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment;
import com.lanrovex.music.page.playlist.UserSaveSongDetailFragment;
import com.lanrovex.music.page.search.SearchFragment;
import com.lanrovex.music.page.search.vm.SearchViewModel;
import com.lanrovex.music.page.singer.SingerDetailFragment;
import com.lanrovex.music.page.singer.SingerFragment;
import com.lanrovex.music.page.singer.SingerIntroFragment;
import com.lanrovex.music.page.singer.SingerSearchFragment;
import com.lanrovex.music.page.singer.UserLikeSingerFragment;
import com.lanrovex.music.page.splash.SplashActivity;
import com.lanrovex.music.page.view.EmptyFragment;
import com.lanrovex.music.page.web.WebFragment;

import app.data.SearchRepository;
import app.di.UserEntryPoint;
import app.login.LoginManager;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import repository.MusicRepository;
import repository.PlayRepository;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SingletonComponent extends BaseApplicationComponent {
    /**
     * Holds the Application passed in by BaseApplication;
     * ActivityComponent.getHiltInternalFactoryFactory() reads it through the module's
     * provideApplication factory.
     */
    public final ApplicationContextModule contextModule;

    /**
     * Same object as this; it is passed to the providers and builders the component creates.
     */
    public final SingletonComponent self = this;

    /**
     * Source of the one LoginManager for the whole app; every getSingleton() call goes through it.
     */
    public Provider<LoginManager> singleton;

    public SingletonComponent(ApplicationContextModule contextModule) {

        this.contextModule = contextModule;
        // Wrapped in a double-check provider so only one instance is created.
        Provider<LoginManager> provider = new SingletonProvider<>(self, 0);
        this.singleton = DoubleCheck.provider(provider);
    }

    /**
     * The first call creates the LoginManager and later calls return that same object, because
     * DoubleCheck caches the first result under a lock. For example, injectLoginActivity and a
     * later injectSettingFragment hand out one shared instance.
     */
    @Override
    public LoginManager getSingleton() {
        return singleton.get();
    }

    /**
     * The login state is the shared LoginManager.
     */
    @Override
    public UserEntryPoint.UserState userState() {
        // This compiles only because LoginManager is itself a UserState, so user state and login
        // state are one object.
        return getSingleton();
    }

    /**
     * BaseApplication.onCreate calls this once at startup, before Application.onCreate runs.
     */
    @Override
    public void injectApp(MusicApp application) {

    }

    /**
     * Each call returns a new builder, and each build() on it yields a separate
     * ActivityRetainedComponent with its own retained lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ServiceBuilder(self);
    }

    /**
     * A bare provider: each get() constructs a new LoginManager. Sharing comes only from the
     * DoubleCheck wrapper held in the singleton field, so callers should go through
     * getSingleton().
     */
    public static final class SingletonProvider<T> implements Provider<T> {
        public SingletonProvider(SingletonComponent singletonComponent, int i) {

        }

        @Override
        public T get() {
            return (T) new LoginManager();
        }

    }

    /**
     * Component for the activity-retained scope; it holds the wrapped provider behind
     * getActivityRetainedLifecycle() and creates the activity builders.
     */
    public static final class ActivityRetainedComponent extends BaseActivityRetainedComponent {
        /**
         * One RetainedLifecycleImpl per retained component, not per app, because each
         * ActivityRetainedComponent wraps its own provider.
         */
        public Provider<ActivityRetainedLifecycle> instance;

        /**
         * The root component, passed on to ActivityBuilder so activity components can reach the
         * shared LoginManager.
         */
        public final SingletonComponent appComponent;

        public final ActivityRetainedComponent self = this;

        public ActivityRetainedComponent(SingletonComponent singletonComponent) {
            this.appComponent = singletonComponent;
            // Wrapped in a double-check provider so only one instance is created.
            Provider<ActivityRetainedLifecycle> provider = new ActivityRetainedProvider<>(singletonComponent, self, 0);
            this.instance = DoubleCheck.provider(provider);
        }

        /**
         * The runtime casts this lifecycle to RetainedLifecycleImpl when the activity's retained
         * scope is cleared.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return instance.get();
        }


        /**
         * Each get() returns a new RetainedLifecycleImpl; only the DoubleCheck wrapper in the
         * instance field makes it one per retained component.
         */
        public static final class ActivityRetainedProvider<T> implements Provider<T> {
            public ActivityRetainedProvider(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, int i) {
            }

            @Override
            public T get() {
                return (T) new RetainedLifecycleImpl();
            }
        }

        /**
         * Returns a new builder on each call. Every ActivityComponent built from it shares this
         * retained component, and therefore its lifecycle.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBuilder(appComponent, self);
        }
    }

    /**
     * Builder for retained components. It has no setters, so build() can be called straight away,
     * and each call creates another ActivityRetainedComponent tied to the same root.
     */
    public static final class ServiceBuilder implements ActivityRetainedComponentBuilder {
        public final SingletonComponent appComponent;

        public ServiceBuilder(SingletonComponent singletonComponent) {
            appComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponent(appComponent);
        }

    }

    /**
     * activity(...) must run before build(); otherwise build() passes a null activity to the new
     * ActivityComponent.
     */
    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public Activity activity;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final SingletonComponent appComponent;

        public ActivityBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;

        }

        @Override
        public ActivityBuilder activity(Activity activity) {
            // Mutable: a later call replaces the stored activity, and the last value set is the
            // one build() uses.
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Creates a new ActivityComponent on each call, linked to the root and to this
            // builder's retained component.
            return new ActivityComponent(appComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Supplies the three ViewModels. Their fully qualified class names, the provider ids 0 to 2
     * and the name list in ActivityComponent.getHiltInternalFactoryFactory() must stay in step; adding a ViewModel means
     * changing all of them.
     */
    public static final class ViewModelComponent extends BaseViewModelComponent {
        /**
         * Parent references only; the component stores no state of its own beyond the three
         * providers.
         */
        public final ActivityRetainedComponent activityRetainedComponent;
        public final SingletonComponent appComponent;
        public Provider<NetViewModel> netViewModelProvider;
        public Provider<PlayViewModel> playViewModelProvider;
        public Provider<SearchViewModel> searchViewModelProvider;

        public final ViewModelComponent self = this;

        /**
         * Builds a new HashMap on each call, keyed by fully qualified class name. For example, a
         * lookup for "com.lanrovex.music.page.play.vm.PlayViewModel" returns playProvider, whose
         * get() takes id 1 and returns new PlayViewModel(new PlayRepository()).
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Raw-typed locals let Provider<NetViewModel> and the others go into a Map of
            // Provider<ViewModel> without a generic type error; the assignment is unchecked.
            Provider netProvider = netViewModelProvider;
            Provider playProvider = playViewModelProvider;
            Provider searchProvider = searchViewModelProvider;

            Map<String, Provider<ViewModel>> map = new HashMap<>();
            map.put("com.lanrovex.music.net.NetViewModel", netProvider);
            map.put("com.lanrovex.music.page.play.vm.PlayViewModel", playProvider);
            map.put("com.lanrovex.music.page.search.vm.SearchViewModel", searchProvider);
            return map;

        }

        /**
         * Ids 0, 1 and 2 choose which ViewModel each provider's get() constructs, and must match
         * the branches in ViewModelProvider.get().
         */
        public ViewModelComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, SavedStateHandle savedStateHandle) {
            this.appComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;

            this.netViewModelProvider = new ViewModelProvider<>(singletonComponent, activityRetainedComponent, self, 0);
            this.playViewModelProvider = new ViewModelProvider<>(singletonComponent, activityRetainedComponent, self, 1);
            this.searchViewModelProvider = new ViewModelProvider<>(singletonComponent, activityRetainedComponent, self, 2);
        }

        /**
         * One class serves all three ViewModels; the int id picks the branch instead of using a
         * separate class for each.
         */
        public static final class ViewModelProvider<T> implements Provider<T> {
            public final ViewModelComponent component;
            public final int providerId;


            /**
             * Not wrapped like the LoginManager provider: every call constructs a new ViewModel
             * with its own repository, nothing shared between calls.
             */
            @Override
            public T get() {
                // The id is fixed at construction, so each provider always builds the same
                // ViewModel type.
                int id = providerId;
                if (id == 0) {
                    return (T) new NetViewModel(new MusicRepository());
                }
                if (id == 1) {
                    return (T) new PlayViewModel(new PlayRepository());
                }
                if (id == 2) {
                    return (T) new SearchViewModel(new SearchRepository());
                }
                // Reached only for an id outside 0 to 2; for example, id 3 throws AssertionError
                // with 3 as its detail.
                throw new AssertionError(providerId);
            }

            /**
             * Stores the owning component and the id; the singleton and retained arguments are
             * accepted to match the shape of the other providers.
             */
            public ViewModelProvider(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ViewModelComponent viewModelComponent, int i) {
                this.component = viewModelComponent;
                this.providerId = i;

            }
        }
    }

    /**
     * One per activity. It links the activity to the root and retained components and creates
     * fragment builders and ViewModel factories.
     */
    public static final class ActivityComponent extends BaseActivityComponent {
        public final ActivityRetainedComponent activityRetainedComponent;
        public final SingletonComponent appComponent;

        public final ActivityComponent self = this;

        public ActivityComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, Activity activity) {
            this.appComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;

        }

        @Override
        public void injectMain(MainActivity mainActivity) {

        }

        @Override
        public void injectSplash(SplashActivity splashActivity) {

        }

        @Override
        public void injectLyric(LyricActivity lyricActivity) {

        }

        /**
         * Assigns straight to the activity's userManager field, so that field must be reachable
         * from this package. The value is the app-wide LoginManager from the root.
         */
        @Override
        public void injectLoginActivity(LoginActivity loginActivity) {
            LoginManager userManager = appComponent.getSingleton();
            loginActivity.userManager = userManager;
        }

        /**
         * Builds a new factory on each call. The key set lists which ViewModel classes this graph
         * can supply, and the builder creates the ViewModelComponent that provides them.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // provideApplication reads the Application wrapped by the context module that
            // BaseApplication created.
            Application providedApplication = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule);
            // Throws NullPointerException with this message if the context module gives no
            // Application.
            Objects.requireNonNull(providedApplication, "Cannot return null from a non-@Nullable @Provides method");
            // These names must match the map keys in ViewModelComponent.getHiltViewModelMap()
            // exactly, character for character.
            Set<String> viewModelKeys = new HashSet<>(Arrays.asList("com.lanrovex.music.net.NetViewModel", "com.lanrovex.music.page.play.vm.PlayViewModel", "com.lanrovex.music.page.search.vm.SearchViewModel"));

            SingletonComponent singletonComponent = appComponent;
            ActivityRetainedComponent retainedComponent = activityRetainedComponent;

            // Only the root and retained components are passed, not this ActivityComponent, so a
            // ViewModelComponent never holds a reference to the activity component.
            ViewModelBuilder builder = new ViewModelBuilder(singletonComponent, retainedComponent);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
        }

        /**
         * Returns a new builder on each call; every FragmentComponent from it belongs to this
         * activity component.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentBuilder(appComponent, activityRetainedComponent, self);
        }

    }

    /**
     * Builder Hilt uses to create ViewModelComponents. Its setters return this so calls can be
     * chained before build().
     */
    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        public final ActivityRetainedComponent activityRetainedComponent;
        public final SingletonComponent appComponent;
        /**
         * Null until savedStateHandle(...) is called; build() passes whatever value is stored at
         * that moment.
         */
        public SavedStateHandle savedStateHandle;



        public ViewModelBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // Returns this so a chained call can continue; the lifecycle argument is not stored.
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Creates a new ViewModelComponent on each call, with fresh providers.
            return new ViewModelComponent(appComponent, activityRetainedComponent, savedStateHandle);
        }
    }

    /**
     * One per fragment. It reaches the LoginManager through the root and the ViewModel factory
     * through its activity component.
     */
    public static final class FragmentComponent extends BaseFragmentComponent {
        public final ActivityComponent activityComponent;
        public final SingletonComponent singletonComponent;


        public FragmentComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent, Fragment fragment) {
            this.singletonComponent = singletonComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Delegates to the activity, so a fragment and its activity use the same ViewModel keys.
         * Each call still builds a new factory.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void onCommentReport(CommentReportDialogFragment commentReportDialogFragment) {

        }

        @Override
        public void injectPlatePlaylist(PlatePlaylistFragment platePlaylistFragment) {

        }

        @Override
        public void onSongIntro(PlaySongIntroFragment playSongIntroFragment) {

        }

        @Override
        public void injectPlaylistVideo(PlaylistVideoFragment playlistVideoFragment) {

        }

        @Override
        public void injectUserLikeSinger(UserLikeSingerFragment userLikeSingerFragment) {

        }

        @Override
        public void onCountdown(PlayCountdownDialogFragment playCountdownDialogFragment) {

        }

        @Override
        public void injectUserMessageFragment(UserMessageFragment userMessageFragment) {

        }

        @Override
        public void injectUserCreatePlaylistDetail(UserCreatePlaylistDetailFragment userCreatePlaylistDetailFragment) {

        }

        @Override
        public void injectPlaylist(PlaylistFragment playlistFragment) {

        }

        @Override
        public void injectPlaylistNameEdit(PlaylistNameEditDialogFragment playlistNameEditDialogFragment) {

        }

        @Override
        public void injectHome(HomeFragment homeFragment) {

        }

        @Override
        public void injectPlaylistMenu(PlaylistMenuDialogFragment playlistMenuDialogFragment) {

        }

        /**
         * Calling getSingleton() here creates the shared LoginManager if nothing has requested it
         * yet.
         */
        @Override
        public void injectSearch(SearchFragment searchFragment) {
            LoginManager userManager = singletonComponent.getSingleton();

        }

        @Override
        public void injectPlaylistUserSave(PlaylistUserSaveFragment playlistUserSaveFragment) {

        }

        @Override
        public void injectSingerIntro(SingerIntroFragment singerIntroFragment) {

        }

        @Override
        public void onPlayComment(PlayCommentDialogFragment playCommentDialogFragment) {

        }

        @Override
        public void injectPlaylistDetailEdit(PlaylistDetailEditFragment playlistDetailEditFragment) {

        }

        @Override
        public void injectEmpty(EmptyFragment emptyFragment) {

        }

        @Override
        public void injectPlaylistAdd(PlaylistAddDialogFragment playlistAddDialogFragment) {

        }

        @Override
        public void injectPlaylistDescFragment(PlaylistDescFragment playlistDescFragment) {

        }

        @Override
        public void injectSingerDetail(SingerDetailFragment singerDetailFragment) {

        }

        @Override
        public void injectWeb(WebFragment webFragment) {

        }

        @Override
        public void injectRecentlyPlaySongDetail(RecentlyPlaySongDetailFragment recentlyPlaySongDetailFragment) {

        }

        @Override
        public void injectUserSaveSongDetail(UserSaveSongDetailFragment userSaveSongDetailFragment) {

        }

        @Override
        public void onPlayDetail(PlayDetailFragment playDetailFragment) {

        }

        @Override
        public void injectPlaylistCreate(PlaylistCreateDialogFragment playlistCreateDialogFragment) {

        }

        @Override
        public void injectPlaylistIntroEdit(PlaylistIntroEditDialogFragment playlistIntroEditDialogFragment) {

        }

        @Override
        public void injectPlaylistAddSong(PlaylistAddSongFragment playlistAddSongFragment) {

        }

        @Override
        public void injectPlaylistDetail(PlaylistDetailFragment playlistDetailFragment) {

        }

        @Override
        public void onPlayMenu(PlayMenuDialogFragment playMenuDialogFragment) {

        }

        @Override
        public void injectPlaylistUserCreate(PlaylistUserCreateFragment fragment) {

        }

        @Override
        public void injectFeedbackFragment(FeedbackFragment fragment) {

        }

        @Override
        public void onCommentInput(PlayCommentInputDialogFragment fragment) {

        }

        /**
         * Sets the fragment's userManager field to the same LoginManager given to LoginActivity
         * and SettingFragment.
         */
        @Override
        public void injectSinger(SingerFragment fragment) {
            LoginManager userManager = singletonComponent.getSingleton();
            fragment.userManager = userManager;
        }

        @Override
        public void injectSettingFragment(SettingFragment fragment) {
            // Same shared instance as in injectSinger, so a login change made through one screen
            // is visible to the other.
            LoginManager userManager = singletonComponent.getSingleton();
            fragment.userManager = userManager;
        }

        @Override
        public void injectPlaylistDetailPlate6(PlaylistDetailPlate6Fragment fragment) {

        }

        @Override
        public void injectMineFragment(MineFragment fragment) {

        }

        @Override
        public void injectSingerSearch(SingerSearchFragment fragment) {

        }
    }

    /**
     * Builder for fragment components. fragment(...) must be called before build().
     */
    public static final class FragmentBuilder  implements FragmentComponentBuilder {
        public final ActivityComponent activityComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final SingletonComponent appComponent;

        public FragmentBuilder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
            this.appComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Null until fragment(...) is called; a later call replaces it.
         */
        public Fragment fragment;

        @Override
        public FragmentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Creates a new FragmentComponent on each call, linked to this builder's root,
            // retained and activity components.
            return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }
}
