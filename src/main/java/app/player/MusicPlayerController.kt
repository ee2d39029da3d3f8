package app.player

import android.content.Context
import android.view.ViewGroup

import account.LoginManagerHolder
import app.ads.reportEvent

import com.lanrovex.music.logic.bean.SongInfo

import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicPlayerController(context: Context) :BasePlayerController<SongInfo>(context){
    override val player = WebViewPlayer(context)
    override val playSource: PlaySource = PlaySource.MUSIC_TYB
    private var containerView: ViewGroup?=null
    /**
     * Player callbacks go to this controller, which forwards them to its listeners.
     */
    init{
        (player as? BasePlayer)?.listener = this
    }
    override fun playIndex(i: Int, autoPlay: Boolean) {
        // super runs first, so currentItem below is the newly selected item.
        super.playIndex(i, autoPlay)
        if(LoginManagerHolder.getLoginManager().isLoggedIn()){
            // Play history is saved only for a logged-in user, off the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                currentItem?.let {
                    withContext(Dispatchers.IO){
                        savePlayHistory()
                    }
                }
            }
        }

        val songId = currentItem?.dataPlayUrl

        //收集数据
        if (songId != null) {
            // The play URL is sent as the item id.
            reportEvent("VIDEO_PLAY", songId, LinkedHashMap())
        }
    }
    fun attachTo(parent: ViewGroup) {
        containerView = parent
        player.webView.setAttachView(true)
        // removeAllViews() clears every child of the old parent, not only the web view.
        val oldParent = player.webView.parent as ViewGroup?
        oldParent?.removeAllViews()
        parent.addView(player.webView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        // Posted so loading starts after the web view has been added to parent.
        player.webView.post {
            player.load(currentItem?.dataPlayUrl ?: "")
        }
    }
}
