/*
 * Abstract player screen binding that keeps the back and collect buttons, the included lyric play
 * control binding, a state layout and the lyric text, plus the current SongInfo in mSong. setSong
 * is left to subclasses such as PlayerBinding, which pass the song on to the lyric control.
 */
package app.binding;

public abstract class PlayerBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until setSong runs; PlayerBinding then reads the favorite state from it.
     */
    public com.lanrovex.music.logic.bean.SongInfo mSong;
    public final android.widget.ImageButton backButton;
    public final android.widget.ImageButton collectButton;
    public final SongPlayerBinding lyricControl;
    public final com.drake.statelayout.StateLayout stateLayout;
    public final android.widget.TextView lyricText;

    public PlayerBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.ImageButton collectButton
        , SongPlayerBinding lyricControl
        , android.widget.LinearLayout llTitle
        , com.drake.statelayout.StateLayout stateLayout
        , android.widget.TextView lyricText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.collectButton = collectButton;
        this.lyricControl = lyricControl;
        this.stateLayout = stateLayout;
        this.lyricText = lyricText;
    }
    public abstract void setSong(com.lanrovex.music.logic.bean.SongInfo Song);

}
