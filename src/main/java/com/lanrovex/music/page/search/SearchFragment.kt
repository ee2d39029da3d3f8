package com.lanrovex.music.page.search

import android.os.Bundle
import android.view.View
import app.binding.FragmentSearchBinding
import app.ui.actions.FragmentClickListener
import com.intlscapp.tymusic.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The search tab: the search bar over the history, hot words and hot singers. The history's
 * delete icon asks before clearing the history.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {

    override fun getLayoutId() = R.layout.fragment_search

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.titleLayout.historyLayout.leftIcon.setOnClickListener(FragmentClickListener(this, 10))
    }
}
