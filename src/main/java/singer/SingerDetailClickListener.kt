/*
 * Routes a click by its type: 0 returns through goBack, and any other type passes the page's
 * singerInfo in a Bundle to the intro destination.
 */
package singer

import android.os.Bundle
import android.view.View
import app.ads.navigate
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.singer.SingerDetailFragment

/** The singer page's clicks: 0 goes back, 1 (the cover) opens the singer's intro. */
class SingerDetailClickListener(private val fragment: SingerDetailFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 0) {
            fragment.goBack()
            return
        }
        // The return inside apply ends onClick without navigating while no singer is loaded.
        val args = Bundle().apply { putSerializable("singerInfo", fragment.singerInfo ?: return) }
        fragment.requireActivity().navigate(R.id.action_to_singerIntroFragment, args)
    }
}
