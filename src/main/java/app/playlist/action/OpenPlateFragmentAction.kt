/*
 * Navigates from the given activity to the plate playlist screen, passing the plate's id and name
 * as arguments.
 */
package app.playlist.action

import android.app.Activity
import android.os.Bundle
import app.ads.navigate
import com.intlscapp.tymusic.R

class OpenPlateFragmentAction(
    private val activity: Activity,
    private val plateId: Int,
    private val plateName: String
) : () -> Unit {
    override fun invoke() {
        activity.navigate(R.id.action_to_platePlaylistFragment,
            Bundle().apply {
                // The receiving screen has to read these same key names.
                putInt("plateId", plateId)
                putString("plateName", plateName)
            }
        )
    }
}
