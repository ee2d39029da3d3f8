/*
 * Both buttons act only once singerInfo is loaded. Type 1 shows loading and asks netViewModel for
 * the singer's data under the share category, handing success to ShareTextAction. Any other type
 * requires login, then subscribes or unsubscribes by the singer's isSubscribe flag and attaches
 * the matching success and error handlers.
 */
package singer

import account.LoginManagerHolder
import app.ads.showToast
import android.view.View
import app.music.netcalls.subscribeSingerContinuation
import app.music.netcalls.unSubscribeSingerContinuation
import app.page.ShareTextAction
import app.playlist.action.ToastErrorHandler
import com.lanrovex.music.page.singer.SingerDetailFragment
import zalbetra.SubscribeClick
import zalbetra.SubscribeErrorHandler
import zalbetra.UnsubscribeClick

/**
 * The singer page's subscribe button (0: subscribes, or unsubscribes a subscribed singer; asks a
 * guest to log in first) and share button (1: shares the singer's link).
 */
class SingerSubscribeClickListener(private val fragment: SingerDetailFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val singer = fragment.singerInfo ?: return
        val model = fragment.netViewModel
        if (type == 1) {
            fragment.showLoading(false)
            model.fetchByCategory(singer.singerId, SHARE_CATEGORY).apply {
                onSuccess = ShareTextAction(fragment)
                // The error path closes the loading itself, then shows the message.
                onError = { _, msg ->
                    fragment.dismissLoading()
                    showToast(msg)
                }
            }
            return
        }
        val loginManager = LoginManagerHolder.getLoginManager()
        // A guest gets the login flow and no request is sent.
        if (!loginManager.isLoggedIn()) {
            loginManager.login(fragment.requireContext())
            return
        }
        val button = fragment.getBinding().subscribeButton
        // Only isSubscribe 1 counts as subscribed; any other value subscribes.
        if (singer.isSubscribe == 1) {
            model.doWork { model.unSubscribeSingerContinuation(singer.singerId) }.apply {
                onSuccess = UnsubscribeClick(fragment, button)
                // Unsubscribe failures only show a toast, while subscribe failures go to a handler
                // bound to the fragment.
                onError = ToastErrorHandler
            }
        } else {
            model.doWork { model.subscribeSingerContinuation(singer.singerId) }.apply {
                onSuccess = SubscribeClick(fragment, button)
                onError = SubscribeErrorHandler(fragment)
            }
        }
    }

    companion object {
        /** The share category of a singer. */
        const val SHARE_CATEGORY = "30"
    }
}
