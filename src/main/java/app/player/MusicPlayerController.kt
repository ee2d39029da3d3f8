/*
 * Music controller whose player is a WebViewPlayer; registering itself as that player's listener
 * routes player events into the base class. For logged-in users, each playIndex also saves play
 * history on an IO coroutine. Each playIndex reports a VIDEO_PLAY event keyed by the current
 * item's URL. attachTo moves the player's web view into a given container and loads the current
 * item there.
 */
package app.player

import android.content.Context
import android.view.ViewGroup

import account.LoginManagerHolder
import app.ads.reportEvent

import com.lanrovex.music.logic.bean.SongInfo

import java.util.LinkedHashMap

import mode.PlayMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicPlayerController(context: Context) :BasePlayerController<SongInfo>(context){
    override val player = WebViewPlayer(context)
    override val playSource: PlaySource = PlaySource.MUSIC_TYB
    private var containerView: ViewGroup?=null
    init{
        (player as? BasePlayer)?.listener = this
    }
    override fun playIndex(i: Int, autoPlay: Boolean) {
        // The history save and the event run even when super ignored the index or found the item
        // already playing; the save uses whatever currentItem is when the coroutine runs.
        super.playIndex(i, autoPlay)
        if(LoginManagerHolder.getLoginManager().isLoggedIn()){
            CoroutineScope(Dispatchers.IO).launch {
                currentItem?.let {
                    withContext(Dispatchers.IO){
                        try {
                            savePlayHistory()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        val songId = currentItem?.dataPlayUrl

        //收集数据
        if (songId != null) {
            reportEvent("VIDEO_PLAY", songId, LinkedHashMap())
        }
    }
    /** The mode shown on the detail page: 2 repeats one song, 4 shuffles, the others play in order. */
    val playMode: PlayMode
        get() = when (playModeNumber()) {
            2 -> PlayMode.SINGLE_CYCLE
            4 -> PlayMode.SHUFFLE
            else -> PlayMode.IN_ORDER
        }

    /** Repeat one, then in order, then shuffle, then repeat one again. */
    fun switchPlayMode() = setPlayMode(
        when (playMode) {
            PlayMode.SINGLE_CYCLE -> 3
            PlayMode.IN_ORDER -> 4
            PlayMode.SHUFFLE -> 2
        }
    )

    fun previous() = playPrevious()

    fun next() = playNext()

    fun attachTo(parent: ViewGroup) {
        containerView = parent
        player.webView.setAttachView(true)
        val oldParent = player.webView.parent as ViewGroup?
        oldParent?.removeAllViews()
        parent.addView(player.webView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        // Loading is posted to the view's queue rather than run inline; with no current item an
        // empty URL is loaded.
        player.webView.post {
            player.load(currentItem?.dataPlayUrl ?: "")
        }
    }
}
