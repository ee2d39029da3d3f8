/*
 * Serves three controls of the play detail page through one click listener keyed by action code: 0
 * asks the player controller for the previous track, 1 opens LyricActivity with a fade-and-scale
 * transition, and any other code opens the play menu dialog for the current song. Action 0 does
 * nothing when no controller exists.
 */
package app.di;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ads.ViewExtKt;
import app.player.BasePlayerController;
import com.intlscapp.tymusic.R;
import com.lanrovex.music.logic.bean.SongInfo;
import com.lanrovex.music.page.lyric.LyricActivity;
import com.lanrovex.music.page.play.PlayDetailFragment;
import com.lanrovex.music.page.play.PlayMenuDialogFragment;

public final class PlayDetailMenuClickListener implements View.OnClickListener {
    public final int action;
    public final PlayDetailFragment fragment;

    public PlayDetailMenuClickListener(PlayDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                PlayDetailFragment fragment = this.fragment;
                int state = PlayDetailFragment.initialState;
                BasePlayerController controller = fragment.getPlayerViewModel().getController();
                if (controller != null) {
                    controller.playPrevious();
                }
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                int state = PlayDetailFragment.initialState;
                Activity activity = fragment.requireActivity();
                activity.startActivity(new Intent(activity, LyricActivity.class));
                // Called right after startActivity so these enter and exit animations replace the
                // default transition for this launch.
                activity.overridePendingTransition(R.anim.anim_fade_scale_in, R.anim.anim_fade_scale_out);
                return;
            }
            default: {
                PlayDetailFragment fragment = this.fragment;
                int state = PlayDetailFragment.initialState;
                // Requires a loaded song and no play menu dialog from an earlier click still
                // showing, which prevents duplicates on repeated taps.
                if (fragment.songInfo != null && !ViewExtKt.isShowing(fragment.playMenuDialog)) {
                    SongInfo songInfo = fragment.songInfo;
                    // Turns on the song intro, countdown and share entries; any other MenuConfig
                    // fields keep the values its constructor gives them.
                    PlayMenuDialogFragment.MenuConfig menuConfig = new PlayMenuDialogFragment.MenuConfig();
                    menuConfig.showSongIntro = true;
                    menuConfig.showCountdown = true;
                    menuConfig.showShare = true;
                    PlayMenuDialogFragment dialog = new PlayMenuDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("songInfo", songInfo);
                    // Both the song and the menu config travel as Serializable arguments under
                    // these keys.
                    bundle.putSerializable("menuConfig", menuConfig);
                    dialog.setArguments(bundle);
                    // Kept on the fragment so the next click can see it is showing.
                    fragment.playMenuDialog = dialog;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    dialog.show(childFragmentManager, "PlayMenuDialogFragment");
                }
                return;
            }
        }
    }
}
