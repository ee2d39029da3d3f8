package com.lanrovex.music.page.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Opens pages from the mine tab: an activity class directly, a fragment class in its own
 * FragmentHostActivity (so the page's back closes that activity), a web address in the browser.
 */
object NavigationUtils {

    @JvmStatic
    @JvmOverloads
    fun navigate_to(context: Context, page: Class<*>, flags: Int = 0, args: Bundle.() -> Unit = {}) {
        val intent = if (Fragment::class.java.isAssignableFrom(page)) {
            Intent(context, FragmentHostActivity::class.java).putExtra(FragmentHostActivity.EXTRA_PAGE, page.name)
        } else {
            Intent(context, page)
        }
        intent.putExtras(Bundle().apply(args))
        intent.addFlags(flags)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun open_web_domain(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
