package com.lanrovex.music.page.view

import android.os.Bundle
import android.view.View
import com.intlscapp.tymusic.R

class EmptyFragment : Hilt_EmptyFragment() {
    override fun getLayoutId() = R.layout.fragment_empty
    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}
