package oc

import android.animation.ValueAnimator
import com.lanrovex.music.page.main.MainActivity

/** Shrinks the bottom navigation to the animated height while hideBottomNav runs. */
class MiniPlayerHideListener(private val activity: MainActivity, private val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val navigation = activity.mBinding.bottomNavigation.root
        navigation.layoutParams = navigation.layoutParams.apply { height = animation.animatedValue as Int }
    }
}
