package og

import android.animation.ValueAnimator
import android.view.View
import com.lanrovex.music.page.main.MainActivity

/** Grows the bottom navigation to the animated height while showBottomNav runs. */
class MiniPlayerShowListener(private val activity: MainActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val navigation = activity.mBinding.bottomNavigation.root
        navigation.visibility = View.VISIBLE
        navigation.layoutParams = navigation.layoutParams.apply { height = animation.animatedValue as Int }
    }
}
