package com.lanrovex.music.page.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentSearchBinding
import app.music.netcalls.getHotSinger
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lanrovex.music.logic.bean.SingerInfo
import app.ui.actions.FragmentClickListener
import com.intlscapp.tymusic.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The search tab: the search bar over the history, hot words and hot singers. The history's
 * delete icon asks before clearing the history; a hot singer opens its singer's page.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {

    override fun getLayoutId() = R.layout.fragment_search

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.titleLayout.historyLayout.leftIcon.setOnClickListener(FragmentClickListener(this, 10))
        // The hot singers, each opening its singer's page.
        val hotSingers = binding.titleLayout.hotSingerLayout.rvSearchHot.linear(RecyclerView.HORIZONTAL).setup {
            addType<SingerInfo>(R.layout.item_hot_singer)
            onClick(R.id.view_root, SearchHotSingerClickHandler(this@SearchFragment))
        }
        netViewModel.doWork { netViewModel.getHotSinger() }.onSuccess { hotSingers.models = it }
    }
}
