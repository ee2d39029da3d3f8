package oc

import android.animation.ValueAnimator
import android.view.View
import com.lanrovex.music.page.main.MainActivity

/** Shrinks the bottom navigation to the animated height while hideBottomNav runs. */
class MiniPlayerHideListener(private val activity: MainActivity, private val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val navigation = activity.mBinding.bottomNavigation.root
        val height = animation.animatedValue as Int
        navigation.layoutParams = navigation.layoutParams.apply { this.height = height }
        // ConstraintLayout reads a height of 0 as match-constraint: at 0 the bar is gone instead.
        if (height == 0) navigation.visibility = View.GONE
    }
}
