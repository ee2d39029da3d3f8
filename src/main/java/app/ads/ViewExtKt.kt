@file:JvmName("ViewExtKt")

package app.ads

import com.drake.brv.BindingAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drake.statelayout.StateLayout
import com.intlscapp.tymusic.R
import androidx.navigation.Navigation.findNavController

/**
 * Replaces this view in its parent with a StateLayout at the same index and layout params, then
 * places the view inside it as content, filling it.
 */
fun View.wrapWithStateLayout(): StateLayout {
    // Throws if the view has no ViewGroup parent.
    val layoutParent = (this.parent as ViewGroup)
    if (layoutParent is ViewPager || layoutParent is RecyclerView)
        throw UnsupportedOperationException("You should using StateLayout wrap [ $this ] in layout when parent is ViewPager or RecyclerView")

    val context = this.context
    // Index and params (with their weight or constraints) are read before removeView, while the
    // view is still attached.
    val index = layoutParent.indexOfChild(this)
    val params = layoutParams
    layoutParent.removeView(this)
    val stateLayout = StateLayout(context).apply { id = View.NO_ID }
    layoutParent.addView(stateLayout, index, params)
    // The view is given MATCH_PARENT in both directions instead of its old params.
    stateLayout.addView(this, ViewGroup.LayoutParams(-1, -1))
    stateLayout.setContentView(this)
    return stateLayout
}

fun DialogFragment?.isDialogShowing(): Boolean {
    if (this == null) {
        return false
    }
    return dialog != null && dialog!!.isShowing
}

fun Activity.navigate(@IdRes resId: Int, args: Bundle?) {
    val navController = findNavController(this, R.id.nav_main_fragment)
    // Navigation errors are printed and swallowed.
    try {
        navController.navigate(resId, args)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@SuppressLint("NotifyDataSetChanged")
fun BindingAdapter.removeItem(item: Any) {
    // models must be non-null. Items not found or at or past modelCount are ignored.
    val position = models!!.indexOf(item)
    if (position == -1) return
    if (position >= modelCount) return
    mutable.removeAt(position)
    // Shifted by the header count, e.g. data index 2 with one header is row 3.
    val adapterPosition = position + headerCount
    notifyItemRemoved(adapterPosition)
    if (modelCount == 0) notifyDataSetChanged()
    notifyItemRangeChanged(adapterPosition, modelCount - position)
}

fun View.setThrottledClickListener(interval: Long = 500, f: (View) -> Unit) {
    setOnClickListener(ThrottleClickListener(interval, f))
}
