/*
 * Shows a singer's intro. initData reads the SingerInfo passed under the "singerInfo" argument and
 * binds it to the layout. initView fits the common title bar through WebViewUtils.setTitleBar and
 * wires its back button to an ActionClickListener with code 11.
 */
package com.lanrovex.music.page.singer

import android.os.Bundle
import android.view.View
import app.binding.SingerItemBinding
import app.ui.click.ActionClickListener
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.SingerInfo
import dagger.hilt.android.AndroidEntryPoint
import uf.WebViewUtils

@AndroidEntryPoint
class SingerIntroFragment : Hilt_SingerIntroFragment<SingerItemBinding>() {
    override fun onReturnToPage() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_singer_intro
    }

    override fun initData() {
        val info = arguments?.getSerializable("singerInfo")
        getBinding().setSinger(info as SingerInfo)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(this, getBinding().commonTitle.rootLayout)
        getBinding().commonTitle.backButton.setOnClickListener(
            ActionClickListener(this, 11))
    }
}
