package og

import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanrovex.music.page.main.MainActivity

/** Opens the play detail sheet at full height when a page posts EVENT_SHOW_PLAY_DETAIL. */
class PlayDetailObserver(private val activity: MainActivity, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.showMiniPlayer()
        // A sheet shown just now from GONE is expanded once laid out, so it slides up and its
        // callback fades the mini bar out.
        activity.mBinding.playDetailFragment.doOnLayout {
            activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
