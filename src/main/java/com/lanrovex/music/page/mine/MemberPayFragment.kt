package com.lanrovex.music.page.mine

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.intlscapp.tymusic.R

/**
 * The membership page. The app has no billing, so the page only says that membership can't be
 * bought.
 */
class MemberPayFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.member_unavailable)
        }
}
