package com.lanrovex.music.page.view

import android.os.Bundle
import android.view.View
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.base.BaseFragment
import com.lanrovex.music.page.main.MainActivity

class EmptyFragment : Hilt_EmptyFragment() {
    override fun getLayoutId() = R.layout.fragment_empty
    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    // This empty start page lies over the main screen's tabs, so coming back to it is coming back
    // to the tab shown.
    override fun onReturnToPage() {
        val main = activity as MainActivity
        (main.fragments[main.mBinding.viewPager.currentItem] as BaseFragment<*>).onReturnToPage()
    }
}
