/*
 * Abstract fragment-level component type that SingletonComponent.FragmentComponent extends. Each
 * fragment injector or listener interface it lists adds one method that takes a specific fragment
 * or dialog fragment. The Hilt interfaces mark it as the fragment component and let fragments
 * reach the ViewModel factory. Because FragmentComponent is a concrete class, it has to implement
 * every method these interfaces declare.
 */
package app.di2;

import homebinding.HomeFragmentInjector;

import app.ui.actions.FeedbackFragmentInjector;
import app.ui.actions.MineFragmentInjector;
import app.ui.actions.SettingFragmentInjector;
import app.ui.actions.UserMessageFragmentInjector;

import app.di.CommentInputListener;
import app.di.CommentReportListener;
import app.di.CountdownListener;
import app.di.PlayCommentListener;
import app.di.PlayDetailListener;
import app.di.PlayMenuListener;
import app.di.SongIntroListener;

import app.playlist.action.PlaylistNameEditDialogFragmentInjector;
import app.playlist.action.PlaylistUserCreateFragmentInjector;
import app.playlist.action.PlaylistAddSongFragmentInjector;
import app.playlist.action.PlaylistFragmentInjector;
import app.playlist.action.PlaylistIntroEditDialogFragmentInjector;
import app.playlist.action.PlaylistAddDialogFragmentInjector;
import app.playlist.action.PlaylistDetailFragmentInjector;
import app.playlist.action.PlaylistMenuDialogFragmentInjector;
import app.playlist.action.PlaylistDetailPlate6FragmentInjector;
import app.playlist.action.PlaylistDescFragmentInjector;
import app.playlist.action.PlaylistUserSaveFragmentInjector;
import app.playlist.action.PlaylistVideoFragmentInjector;
import app.playlist.action.PlaylistDetailEditFragmentInjector;
import app.playlist.action.PlaylistCreateDialogFragmentInjector;
import app.playlist.action.RecentlyPlaySongDetailFragmentInjector;
import app.playlist.action.PlatePlaylistFragmentInjector;
import app.playlist.action.UserCreatePlaylistDetailFragmentInjector;
import app.playlist.action.UserSaveSongDetailFragmentInjector;

import zalbetra.SingerFragmentInjector;
import zalbetra.SingerIntroFragmentInjector;
import zalbetra.SingerDetailFragmentInjector;
import zalbetra.SingerSearchFragmentInjector;
import zalbetra.UserLikeSingerFragmentInjector;

import app.search.SearchFragmentInjector;
import ui.player.PlayerFragmentListener;
import app.web.FragmentInjector;

/**
 * To support a new fragment type, add its injector or listener interface here and the matching
 * override in SingletonComponent.FragmentComponent; otherwise FragmentComponent no longer
 * compiles. The interfaces come from several packages, so a new interface also needs an import
 * above. The FragmentEntryPoint contract is met in FragmentComponent by delegating to the owning
 * ActivityComponent, so fragments and their activity resolve ViewModels through the same key set.
 * GeneratedComponent marks the class for Hilt's component lookup. The listener and injector names
 * are kept as they stand.
 */
public abstract class BaseFragmentComponent
        implements
        HomeFragmentInjector,
        FeedbackFragmentInjector,
        MineFragmentInjector,
        SettingFragmentInjector,
        UserMessageFragmentInjector,
        CommentReportListener,
        PlayCommentListener,
        CommentInputListener,
        CountdownListener,
        PlayDetailListener,
        PlayMenuListener,
        SongIntroListener,
        PlaylistFragmentInjector,
        PlaylistNameEditDialogFragmentInjector,
        PlaylistUserCreateFragmentInjector,
        PlaylistAddSongFragmentInjector,
        PlaylistIntroEditDialogFragmentInjector,
        PlaylistAddDialogFragmentInjector,
        PlaylistDetailFragmentInjector,
        PlaylistMenuDialogFragmentInjector,
        PlaylistDetailPlate6FragmentInjector,
        PlaylistDescFragmentInjector,
        PlaylistUserSaveFragmentInjector,
        PlaylistVideoFragmentInjector,
        PlaylistDetailEditFragmentInjector,
        PlaylistCreateDialogFragmentInjector,
        RecentlyPlaySongDetailFragmentInjector,
        PlatePlaylistFragmentInjector,
        UserCreatePlaylistDetailFragmentInjector,
        UserSaveSongDetailFragmentInjector,
        SearchFragmentInjector,
        SingerDetailFragmentInjector,
        SingerFragmentInjector,
        SingerIntroFragmentInjector,
        SingerSearchFragmentInjector,
        UserLikeSingerFragmentInjector,
        PlayerFragmentListener,
        FragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
