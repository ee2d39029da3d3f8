package sheet

import android.view.View
import app.binding.PlayPageBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import pg.MainViewModel

/**
 * The play sheet's slide: the mini player fades out as the detail fades in; the main screen's
 * bottom navigation hides while the sheet is expanded and comes back once it is collapsed.
 */
class PlayDetailBottomSheetCallback(
    private val binding: PlayPageBinding,
    private val mainViewModel: MainViewModel
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Faded out, the mini bar would still take the taps meant for the detail's title bar.
        binding.topBar.root.visibility = if (newState == BottomSheetBehavior.STATE_EXPANDED) View.INVISIBLE else View.VISIBLE
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> mainViewModel.bottomNavVisible.value = false
            BottomSheetBehavior.STATE_COLLAPSED -> mainViewModel.bottomNavVisible.value = true
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        binding.topBar.root.alpha = 1 - slideOffset
        binding.bottomBar.root.alpha = slideOffset
    }
}
